/*
 * Binds a charged-product card. The product's title, its IntermediateProductProperties (quantity,
 * modifiers title, total price) and a quantity ValueBinding drive a StepperView and four text
 * views, while the presenter supplies colors and a price formatter. Five observed objects use
 * local ids 0 to 4 (properties, enabled flag, product, quantity, presenter), and setters and
 * onFieldChange turn their changes into bits 1 to 256, with 512 for a full refresh.
 * executeBindings takes those bits, derives extra bits from whether the product is a point product
 * and has modifiers, and updates only the affected views. Clicks return through selectIndex, and
 * stepper edits flow back through stepperListener.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import adapters.TextBindingAdapters;
import charged.product.ChargedProductPresenter;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;
import ui.field.ValueBinding;
import app.common.CurrencyPhoneFormatter;
import listeners.ClickListener;
import adapters.ButtonColorAdapters;
import app.ui.StepperUtils;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class ChargedProductBinding10 extends ChargedProductBinding9 implements ClickListener.IndexCallback {
    /**
     * Inverse half of the two-way quantity binding: when the stepper reports a change, its value
     * is copied into the quantity ValueBinding. With no quantity set, the edit is dropped. The
     * listener is attached to the stepper only on a full-refresh pass.
     */
    public final InverseBindingListener stepperListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ChargedProductBinding9 chargedProductBinding = ChargedProductBinding10.this;
            int value = chargedProductBinding.stepper.getValue();
            ValueBinding<Integer> valueBinding = chargedProductBinding.quantity;
            if (valueBinding != null) {
                valueBinding.setValue(value);
            }
        }
    };
    /**
     * Bits: 1 properties object, 2 enabled flag, 4 product, 8 quantity binding, 16 presenter,
     * 32/64/128 properties fields 109/132/161, 256 quantity field 166, 512 full refresh. 0x400 to
     * 0x2000 are derived only inside executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Both listeners are built with this binding as callback plus an index, 2 here and 1 for the
     * increment listener, which selectIndex dispatches on. The full-refresh pass attaches them to
     * titleText and container.
     */
    public final ClickListener decrementListener;
    public final ClickListener incrementListener;

    public ChargedProductBinding10(View root, DataBindingComponent bindingComponent) {
        // Asks for six bound views from the root, which the private constructor casts and passes
        // to the superclass in the order it expects.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ChargedProductBinding10(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (StepperView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1]);
        this.stepper.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.decrementListener = new ClickListener(this, 2);
        this.incrementListener = new ClickListener(this, 1);
        // The initial full refresh (bit 512) fills every view and attaches the click and stepper
        // listeners.
        invalidateAll();
    }

    @Override
    public final void setQuantity(ValueBinding<Integer> valueBinding) {
        // Registered as local id 3, so both a whole-object change and a value change (field 166)
        // reach onFieldChange.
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
        // Registered as local id 2. The properties object inside the product is registered
        // separately as id 0 during executeBindings.
        updateRegistration(2, chargedProduct);
        this.product = chargedProduct;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setModel(ChargedProductPresenter chargedProductPresenter) {
        // Registered as local id 4. Bit 16 re-reads the colors and also the formatter used for the
        // price text.
        updateRegistration(4, chargedProductPresenter);
        this.model = chargedProductPresenter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        ChargedProduct product;
        ChargedProductPresenter presenter;
        IntermediateProductProperties properties;
        // Index 1, a container click, hands the current product, which may be null, to the
        // presenter's selectProduct.
        if (index == 1) {
            product = this.product;
            presenter = this.model;
            if (presenter != null) {
                presenter.selectProduct(product);
                return;
            }
            return;
        }
        // Index 2, a titleText click, removes the product together with its whole current
        // quantity. It does nothing unless the presenter, the product and its properties are all
        // present.
        if (index == 2 && (presenter = this.model) != null && (product = this.product) != null && (properties = product.getIntermediateProductProperties()) != null) {
            presenter.removeProduct(product, properties.getProductQuantity());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChargedProduct product = this.product;
        ValueBinding<Integer> quantity = this.quantity;
        BaseColorViewModel model = this.model;
        boolean showModifiers = false;
        IntermediateProductProperties properties = null;
        boolean hasModifiers = false;
        boolean point = false;
        String modifiersTitle = null;
        String title = null;
        boolean hasQuantity = false;
        // 0x2f5 covers every input that reads the product or its properties: bits 1, 4, 16, 32,
        // 64, 128 and the full refresh.
        if ((dirtyFlags & 0x2f5L) != 0L) {
            if ((dirtyFlags & 0x265L) != 0L) {
                // Re-registering whichever properties object the product now holds keeps id 0
                // pointed at the current one, so a replaced properties object no longer marks this
                // binding.
                properties = product != null ? product.getIntermediateProductProperties() : null;
                updateRegistration(0, properties);
                // The quantity badge shows only for a quantity above 0. A missing properties
                // object counts as 0 and hides titleText and countText.
                hasQuantity = (dirtyFlags & 0x245L) != 0L
                        && (properties != null ? properties.getProductQuantity() : 0) > 0;
                // modifiersTitle is the text for priceText and follows properties field 109.
                modifiersTitle = (dirtyFlags & 0x225L) != 0L && properties != null
                        ? properties.getModifiersTitle() : null;
            }
            if ((dirtyFlags & 0x205L) != 0L) {
                // A null product counts as having no modifiers.
                hasModifiers = product != null && product.hasModifiers();
                // extra bits select which dependent values are read below
                dirtyFlags |= hasModifiers ? 0x2000L : 0x1000L;
            }
            // The title goes to totalText and updates only on a product change or a full refresh,
            // since no properties field feeds it.
            title = (dirtyFlags & 0x204L) != 0L && product != null ? product.getTitle() : null;
            if ((dirtyFlags & 0x295L) != 0L) {
                // The point status picks the price form: 0x800 for a point product, 0x400 for a
                // currency price. The mask includes bit 16 because the formatter comes from the
                // presenter.
                point = product != null && product.isPoint();
                dirtyFlags |= point ? 0x800L : 0x400L;
            }
        }
        boolean enabled = false;
        int quantityValue = 0;
        if ((dirtyFlags & 0x30aL) != 0L) {
            // safeUnbox turns a null value into 0, so a missing ValueBinding shows 0 on the
            // stepper.
            quantityValue = (dirtyFlags & 0x308L) != 0L ? safeUnbox(quantity != null ? quantity.getValue() : null) : 0;
            if ((dirtyFlags & 0x20aL) != 0L) {
                ObservableBoolean enabledState = quantity != null ? quantity.enabled : null;
                // The enabled flag is registered as id 1, so toggling it enables or disables the
                // stepper without replacing the quantity binding.
                updateRegistration(1, enabledState);
                enabled = enabledState != null && enabledState.get();
            }
        }
        // Colors depend only on the presenter (bit 16) or a full refresh. Without a ColorModel
        // every color stays 0.
        long colorFlags = dirtyFlags & 0x210L;
        int onBackgroundLabelColor = 0;
        int surfaceColor = 0;
        int errorColor = 0;
        int onSurfaceColor = 0;
        int onProductCardButtonsColor = 0;
        int primaryColor = 0;
        int onErrorColor = 0;
        int backgroundColor = 0;
        int productCardButtonsColor = 0;
        int onBackgroundColor = 0;
        if (colorFlags != 0L) {
            ColorModel colorModel = model != null ? model.colorModel : null;
            if (colorModel != null) {
                onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                onProductCardButtonsColor = colorModel.getOnProductCardButtonsColor();
                surfaceColor = colorModel.getSurfaceColor();
                primaryColor = colorModel.getPrimaryColor();
                onErrorColor = colorModel.getOnErrorColor();
                backgroundColor = colorModel.getBackgroundColor();
                errorColor = colorModel.getErrorColor();
                productCardButtonsColor = colorModel.getProductCardButtonsColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                onSurfaceColor = colorModel.getOnSurfaceColor();
            }
        }
        double totalPrice = 0.0;
        boolean hasAddedModifiers = false;
        // This block runs only after the derived bits are set. A point choice (0x400 or 0x800)
        // needs the total price, and a product with modifiers (0x2000) needs hasAddedModifiers.
        // 0x1000 alone reads nothing here.
        if ((dirtyFlags & 0x2c00L) != 0L) {
            if (product != null) {
                // The properties are read again because the first read happens only under 0x265. A
                // presenter-only change (bit 16) skips that read but still sets a point bit
                // through 0x295.
                properties = product.getIntermediateProductProperties();
            }
            updateRegistration(0, properties);
            if ((dirtyFlags & 0xc00L) != 0L && properties != null) {
                totalPrice = properties.getTotalProductPrice();
            }
            if ((dirtyFlags & 0x2000L) != 0L && properties != null) {
                hasAddedModifiers = properties.hasAddedModifiers();
            }
        }
        String pointPrice = null;
        String formattedPrice = null;
        if ((dirtyFlags & 0xc00L) != 0L) {
            // Without a formatter both price forms stay null, which clears countText.
            CurrencyPhoneFormatter formatter = model != null ? model.formatter : null;
            // point products show a bare number instead of a currency amount
            pointPrice = (dirtyFlags & 0x800L) != 0L && formatter != null ? String.valueOf((int) totalPrice) : null;
            formattedPrice = (dirtyFlags & 0x400L) != 0L && formatter != null ? formatter.formatPrice(totalPrice) : null;
        }
        // pointFlags uses the same mask that computed point, so a non-zero value means point is
        // current. A point product takes the bare number, e.g. a total of 12.9 gives "12" because
        // the int cast truncates. Other products keep the formatter output.
        long pointFlags = dirtyFlags & 0x295L;
        if (pointFlags != 0L) {
            if (point) {
                formattedPrice = pointPrice;
            }
        } else {
            // With no relevant change the price is left null, and countText is not written below.
            formattedPrice = null;
        }
        // priceText is visible only when the product has modifiers and at least one was added. For
        // a product without modifiers, hasAddedModifiers is never read and the view is hidden.
        long modifierFlags = dirtyFlags & 0x205L;
        if (modifierFlags != 0L && hasModifiers) {
            showModifiers = hasAddedModifiers;
        }
        // Full refresh only: sets the stepper's add label, attaches the inverse listener and wires
        // both click targets, none of which depend on bound data.
        if ((dirtyFlags & 0x200L) != 0L) {
            StepperView stepper = this.stepper;
            stepper.setText(stepper.getResources().getString(R.string.add));
            StepperUtils.setStepListener(this.stepper, this.stepperListener);
            this.titleText.setOnClickListener(this.decrementListener);
            this.container.setOnClickListener(this.incrementListener);
        }
        // 0x308: a new quantity binding, a change of its value (field 166) or a full refresh.
        if ((dirtyFlags & 0x308L) != 0L) {
            this.stepper.setValue(quantityValue);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            this.stepper.setEnabled(enabled);
        }
        if (colorFlags != 0L) {
            // The stepper gets the product-card button colors plus the background and primary
            // colors. titleText uses the on-error color over an error tint, and countText uses
            // on-surface over the surface tint.
            ButtonColorAdapters.setStepperColors(this.stepper, productCardButtonsColor, onProductCardButtonsColor, backgroundColor, primaryColor);
            this.titleText.setTextColor(onErrorColor);
            this.priceText.setTextColor(onBackgroundLabelColor);
            int[][] colorStates = ViewBindings.enabledStates;
            this.countText.setTextColor(onSurfaceColor);
            this.totalText.setTextColor(onBackgroundColor);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // layout's backgrounds.
            if (getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(ColorStateList.valueOf(errorColor));
                this.container.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
                this.countText.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }
        // Bits 1, 4 and 64 (field 132) or a full refresh re-evaluate the quantity badge on both
        // views.
        if ((dirtyFlags & 0x245L) != 0L) {
            ViewBindings.setVisible(this.titleText, hasQuantity);
            ViewBindings.setVisible(this.countText, hasQuantity);
        }
        if (modifierFlags != 0L) {
            ViewBindings.setVisible(this.priceText, showModifiers);
        }
        if ((dirtyFlags & 0x225L) != 0L) {
            TextBindingAdapters.setText(this.priceText, modifiersTitle);
        }
        // countText shows the price and is written only when the point or price inputs changed.
        if (pointFlags != 0L) {
            TextBindingAdapters.setText(this.countText, formattedPrice);
        }
        if ((dirtyFlags & 0x204L) != 0L) {
            TextBindingAdapters.setText(this.totalText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object quantityProperty;
        // Maps each observed object's property id to its bit. fieldId 0 (whole object) gives the
        // object's base bit. Properties fields 109, 132 and 161 give 32, 64 and 128, feeding the
        // modifiers title, the quantity badge and the price. Quantity field 166 gives 256; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                quantityProperty = (IntermediateProductProperties) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                if (fieldId == 109) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                if (fieldId == 132) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                if (fieldId != 161) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 1:
                quantityProperty = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                quantityProperty = (ChargedProduct) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                quantityProperty = (ValueBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                if (fieldId == 166) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            case 4:
                quantityProperty = (ChargedProductPresenter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only bit 512 is set, and every mask in executeBindings includes it, so one pass
        // recomputes everything and also does the one-time listener setup.
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 61, 128 and 172 match the ids the setters notify. Any other id returns false.
        if (61 == variableId) {
            setQuantity((ValueBinding<Integer>) variable);
        } else if (128 == variableId) {
            setProduct((ChargedProduct) variable);
        } else if (172 == variableId) {
            setModel((ChargedProductPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
