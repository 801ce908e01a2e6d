/*
 * Binds one product card to a ChargedProduct, a two-way quantity ValueBinding and a
 * ChargedProductPresenter that also supplies colors and a price formatter. The card shows an
 * image, a name, modifiers text, a price, a quantity button and a StepperView. Setters and
 * observed-field changes OR bits into dirtyFlags; executeBindings takes those bits, computes only
 * the values whose masks match, adds branch bits as it goes, and then writes only the affected
 * views. Five observed slots feed onFieldChange: 0 is the product's IntermediateProductProperties,
 * 1 the quantity's enabled flag, 2 the product, 3 the quantity binding and 4 the presenter. Clicks
 * on the root and on the quantity button come back through selectIndex, and stepper edits flow
 * back into the quantity through stepperListener.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import ui.field.ValueBinding;
import listeners.ClickListener;
import charged.product.ChargedProductPresenter;
import adapters.ButtonColorAdapters;
import app.ui.StepperUtils;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class ProductItemBinding extends ChargedProductItemBinding3 implements ClickListener.IndexCallback {
    /**
     * Index 2, attached to the quantity button on a full bind.
     */
    public final ClickListener addCallback;
    /**
     * Index 1, attached to the root view on a full bind.
     */
    public final ClickListener removeCallback;
    // Writes the stepper's value back into the two-way bound quantity.
    public final InverseBindingListener stepperListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If there is no quantity binding, the stepper's value is dropped.
            int value = stepper.getValue();
            ValueBinding<Integer> quantityBinding = quantity;
            if (quantityBinding != null) {
                quantityBinding.setValue(Integer.valueOf(value));
            }
        }
    };
    /**
     * Bits: 0x1 properties, 0x2 enabled flag, 0x4 product, 0x8 quantity, 0x10 listener, 0x20, 0x40
     * and 0x80 for property fields 109, 132 and 161, 0x100 for quantity field 166, and 0x200 for a
     * full refresh. executeBindings adds 0x400 or 0x800 (not point or point) and 0x1000 or 0x2000
     * (without or with modifiers) to its local copy.
     */
    public long dirtyFlags = -1L;

    public ProductItemBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects 7 bound views, indexed the way the private constructor casts them.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ProductItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (StepperView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        this.stepper.setTag(null);
        this.buttonProductQuantity.setTag(null);
        this.textProductModifiers.setTag(null);
        this.root.setTag(null);
        this.imageView.setTag(null);
        this.textProductPrice.setTag(null);
        this.nameView.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        this.removeCallback = new ClickListener(this, 1);
        this.addCallback = new ClickListener(this, 2);
        // Sets 0x200, so the first bind runs every section, including the one-time listener and
        // text setup.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so this bit alone forces a full
            // bind.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final void setQuantity(ValueBinding<Integer> valueBinding) {
        // Slot 3: later changes to the binding reach onFieldChange as localFieldId 3.
        updateRegistration(3, valueBinding);
        this.quantity = valueBinding;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setProduct(ChargedProduct chargedProduct) {
        // Slot 2. The product's properties get slot 0 later, inside executeBindings.
        updateRegistration(2, chargedProduct);
        this.product = chargedProduct;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setListener(ChargedProductPresenter chargedProductPresenter) {
        // Slot 4. The presenter also supplies colorModel and formatter, which is why 0x10 appears
        // in the color and price masks.
        updateRegistration(4, chargedProductPresenter);
        this.listener = chargedProductPresenter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    // Marks the dirty bits belonging to a changed observable.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the properties object. A whole change sets 0x1, and fields 109, 132 and 161
        // set 0x20, 0x40 and 0x80. For example, a field-132 change reruns only the work whose
        // masks contain 0x40: fetching the properties and the quantity check.
        if (localFieldId == 0) {
            IntermediateProductProperties intermediateProductProperties = (IntermediateProductProperties) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
            } else if (fieldId == 109) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
            } else if (fieldId == 132) {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
            } else if (fieldId == 161) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
            } else {
                return false;
            }
            return true;
        }
        if (localFieldId == 1) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (localFieldId == 2) {
            ChargedProduct chargedProduct = (ChargedProduct) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (localFieldId == 3) {
            ValueBinding valueBinding = (ValueBinding) object;
            // For the quantity binding, a whole change sets 0x8 and field 166 sets 0x100; of the
            // two, only 0x8 also feeds the enabled-state mask 0x20a.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
            } else if (fieldId == 166) {
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
            } else {
                return false;
            }
            return true;
        }
        // Any slot other than the five above returns false.
        if (localFieldId != 4) {
            return false;
        }
        ChargedProductPresenter chargedProductPresenter = (ChargedProductPresenter) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void selectIndex(int i) {
        // Index 1 comes from the root's callback and reports the product, possibly null, to
        // onProductClick.
        if (i == 1) {
            ChargedProduct chargedProduct = this.product;
            ChargedProductPresenter chargedProductPresenter = this.listener;
            if (chargedProductPresenter != null) {
                chargedProductPresenter.onProductClick(chargedProduct);
            }
        } else if (i == 2) {
            ChargedProduct chargedProduct2 = this.product;
            ChargedProductPresenter chargedProductPresenter2 = this.listener;
            // Index 2 needs a presenter, a product and its properties; it then passes the
            // properties' current quantity to onQuantityClick.
            if (chargedProductPresenter2 != null && chargedProduct2 != null) {
                IntermediateProductProperties intermediateProductProperties = chargedProduct2.getIntermediateProductProperties();
                if (intermediateProductProperties != null) {
                    chargedProductPresenter2.onQuantityClick(chargedProduct2, intermediateProductProperties.getProductQuantity());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes made during the bind set
            // fresh bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChargedProduct product = this.product;
        ValueBinding<Integer> quantityBinding = this.quantity;
        BaseColorViewModel viewModel = this.listener;
        boolean showModifiers = false;
        IntermediateProductProperties properties;
        boolean hasModifiers;
        boolean point;
        String modifiersTitle;
        String title;
        String pic;
        boolean hasQuantity;
        // 0x2f5 gathers every input read from the product or its properties. If none of them
        // changed, all of these values fall back to false or null below.
        if ((dirty & 0x2f5L) != 0L) {
            if ((dirty & 0x265L) != 0L) {
                if (product != null) {
                    properties = product.getIntermediateProductProperties();
                } else {
                    properties = null;
                }
                // Registering slot 0 here follows the product to its current properties object, so
                // that object's field changes reach onFieldChange.
                updateRegistration(0, properties);
                // Example: properties with quantity 2 give true. A null product or null properties
                // count as quantity 0, which gives false.
                hasQuantity = (dirty & 0x245L) != 0L
                        && (properties != null ? properties.getProductQuantity() : 0) > 0;
                modifiersTitle = (dirty & 0x225L) != 0L && properties != null
                        ? properties.getModifiersTitle() : null;
            } else {
                hasQuantity = false;
                properties = null;
                modifiersTitle = null;
            }
            long modifiersDirty = dirty & 0x205L;
            if (modifiersDirty != 0L) {
                if (product != null) {
                    hasModifiers = product.hasModifiers();
                } else {
                    hasModifiers = false;
                }
                if (hasModifiers) {
                    // The branch bit goes on the local copy; 0x2000 later lets the price section
                    // read hasAddedModifiers.
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            } else {
                hasModifiers = false;
            }
            if ((dirty & 0x204L) != 0L && product != null) {
                title = product.getTitle();
                pic = product.getPic();
            } else {
                title = null;
                pic = null;
            }
            long pointDirty = dirty & 0x295L;
            if (pointDirty != 0L) {
                if (product != null) {
                    point = product.isPoint();
                } else {
                    point = false;
                }
                if (point) {
                    // 0x800 or 0x400 tells the price section to build the points text or the
                    // formatted text, so only one of them is produced per pass.
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            } else {
                point = false;
            }
        } else {
            hasModifiers = false;
            point = false;
            hasQuantity = false;
            properties = null;
            modifiersTitle = null;
            title = null;
            pic = null;
        }

        boolean stepperEnabled;
        int stepperValue;
        if ((dirty & 0x30aL) != 0L) {
            // safeUnbox turns a null binding or a null value into 0.
            stepperValue = (dirty & 0x308L) != 0L
                    ? ViewDataBinding.safeUnbox(quantityBinding != null ? quantityBinding.getValue() : null) : 0;
            if ((dirty & 0x20aL) != 0L) {
                ObservableBoolean enabledFlag;
                if (quantityBinding != null) {
                    enabledFlag = quantityBinding.enabled;
                } else {
                    enabledFlag = null;
                }
                // Observes the enabled flag as slot 1. With no binding or no flag, the stepper is
                // disabled.
                updateRegistration(1, enabledFlag);
                if (enabledFlag != null) {
                    stepperEnabled = enabledFlag.get();
                } else {
                    stepperEnabled = false;
                }
            } else {
                stepperEnabled = false;
            }
        } else {
            stepperEnabled = false;
            stepperValue = 0;
        }

        long colorsDirty = dirty & 0x210L;
        ColorModel colors = null;
        // Colors come from the presenter's colorModel. With no presenter or no model, every color
        // stays 0 and is still applied.
        if (colorsDirty != 0L && viewModel != null) {
            colors = viewModel.colorModel;
        }
        int onProductCardButtonsColor;
        int errorColor;
        int surfaceColor;
        int onSurfaceColor;
        int primaryColor;
        int backgroundColor;
        int productCardButtonsColor;
        int onBackgroundColor;
        int onBackgroundLabelColor;
        int onErrorColor;
        if (colorsDirty != 0L && colors != null) {
            onProductCardButtonsColor = colors.getOnProductCardButtonsColor();
            primaryColor = colors.getPrimaryColor();
            backgroundColor = colors.getBackgroundColor();
            errorColor = colors.getErrorColor();
            productCardButtonsColor = colors.getProductCardButtonsColor();
            onBackgroundColor = colors.getOnBackgroundColor();
            onBackgroundLabelColor = colors.getOnBackgroundLabelColor();
            surfaceColor = colors.getSurfaceColor();
            onErrorColor = colors.getOnErrorColor();
            onSurfaceColor = colors.getOnSurfaceColor();
        } else {
            onSurfaceColor = 0;
            onProductCardButtonsColor = 0;
            errorColor = 0;
            surfaceColor = 0;
            primaryColor = 0;
            backgroundColor = 0;
            productCardButtonsColor = 0;
            onBackgroundColor = 0;
            onBackgroundLabelColor = 0;
            onErrorColor = 0;
        }

        double price = 0.0;
        boolean hasAddedModifiers;
        // Runs only when a branch bit was added above. It reloads the properties because the
        // earlier block can leave them null: a listener-only change (0x10), for example, skips the
        // 0x265 block.
        if ((dirty & 0x2c00L) != 0L) {
            if (product != null) {
                properties = product.getIntermediateProductProperties();
            }
            updateRegistration(0, properties);
            if ((dirty & 0xc00L) != 0L && properties != null) {
                // price stays 0.0 when there are no properties.
                price = properties.getTotalProductPrice();
            }
            if ((dirty & 0x2000L) != 0L && properties != null) {
                hasAddedModifiers = properties.hasAddedModifiers();
            } else {
                hasAddedModifiers = false;
            }
        } else {
            hasAddedModifiers = false;
        }

        String formattedPrice;
        String pointsPrice;
        if ((dirty & 0xc00L) != 0L) {
            CurrencyPhoneFormatter formatter;
            if (viewModel != null) {
                formatter = viewModel.formatter;
            } else {
                formatter = null;
            }
            formattedPrice = (dirty & 0x400L) != 0L && formatter != null ? formatter.formatPrice(price) : null;
            // Point prices drop the fraction, so 12.9 becomes "12". Without a presenter or a
            // formatter, both texts stay null.
            pointsPrice = (dirty & 0x800L) != 0L && formatter != null ? String.valueOf((int) price) : null;
        } else {
            pointsPrice = null;
            formattedPrice = null;
        }
        // Point products show the plain amount, the rest a formatted currency price.
        long priceDirty = dirty & 0x295L;
        String priceText;
        if (priceDirty != 0L) {
            priceText = point ? pointsPrice : formattedPrice;
        } else {
            priceText = null;
        }
        long modifiersDirty = dirty & 0x205L;
        // The modifiers text shows only when the product has modifiers and its properties report
        // added ones; otherwise showModifiers stays false.
        if (modifiersDirty != 0L && hasModifiers) {
            showModifiers = hasAddedModifiers;
        }

        // One-time setup on a full refresh: the button label, the step listener and both click
        // callbacks.
        if ((dirty & 0x200L) != 0L) {
            this.stepper.setText(this.stepper.getResources().getString(R.string.add));
            StepperUtils.setStepListener(this.stepper, stepperListener);
            this.buttonProductQuantity.setOnClickListener(addCallback);
            this.root.setOnClickListener(removeCallback);
        }
        if ((dirty & 0x308L) != 0L) {
            this.stepper.setValue(stepperValue);
        }
        if ((dirty & 0x20aL) != 0L) {
            this.stepper.setEnabled(stepperEnabled);
        }
        if (colorsDirty != 0L) {
            ButtonColorAdapters.setStepperColors(this.stepper, productCardButtonsColor, onProductCardButtonsColor, backgroundColor, primaryColor);
            this.buttonProductQuantity.setTextColor(onErrorColor);
            this.textProductModifiers.setTextColor(onBackgroundLabelColor);
            int[][] colorStates = ViewBindings.enabledStates;
            this.textProductPrice.setTextColor(onSurfaceColor);
            this.nameView.setTextColor(onBackgroundColor);
            // Background tints need API 21; below that, only the text colors change.
            if (getBuildSdkInt() >= 21) {
                this.buttonProductQuantity.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                this.root.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
                this.textProductPrice.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }
        // Both views take the same flag, quantity above 0, which is passed to setInvisible for the
        // button and to setVisible for the price.
        if ((dirty & 0x245L) != 0L) {
            ViewBindings.setInvisible(this.buttonProductQuantity, hasQuantity);
            ViewBindings.setVisible(this.textProductPrice, hasQuantity);
        }
        if (modifiersDirty != 0L) {
            ViewBindings.setVisible(this.textProductModifiers, showModifiers);
        }
        if ((dirty & 0x225L) != 0L) {
            TextBindingAdapters.setText(this.textProductModifiers, modifiersTitle);
        }
        if ((dirty & 0x204L) != 0L) {
            ViewBindings.loadImage(this.imageView, pic);
            TextBindingAdapters.setText(this.nameView, title);
        }
        // priceDirty includes 0x10, so a new presenter reformats the price with its own formatter.
        if (priceDirty != 0L) {
            TextBindingAdapters.setText(this.textProductPrice, priceText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable is not one of this
        // layout's three.
        if (61 == variableId) {
            setQuantity((ValueBinding<Integer>) variable);
        } else if (128 == variableId) {
            setProduct((ChargedProduct) variable);
        } else if (172 == variableId) {
            setListener((ChargedProductPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
