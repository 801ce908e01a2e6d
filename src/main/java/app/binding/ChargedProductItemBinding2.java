/*
 * Binds one charged-product row: a stepper for the amount, text views fed from the product, and
 * colors taken from the cart callback's color model. The setters and the observer callbacks only
 * set dirty bits under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the view groups whose bits are set. The stepper writes its value
 * back into the quantity through amountListener. A click on contentLayout reaches selectIndex,
 * which hands the current product to the cart callback.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ButtonColorAdapters;
import adapters.TextBindingAdapters;
import app.menu.ChargedProductCallback;
import app.ui.StepperUtils;
import app.ui.ViewBindings;
import listeners.ClickListener;
import ui.field.ValueBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;

public final class ChargedProductItemBinding2 extends ChargedProductItemBinding implements ClickListener.Listener {

    /**
     * Maps layout ids that have no binding expression to slots in the bindings array: product_tags
     * goes to slot 6 and tagsBarrier to slot 7. The tagged views take slots 0 to 5, and
     * mapBindings is told there are 8 slots in all.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Click listener with id 1, installed on contentLayout; it reports back to this object's
     * selectIndex.
     */
    public final ClickListener mCallback31;

    /**
     * Inverse binding for the stepper: it copies the stepper's current value into quantity, and
     * does nothing while no quantity is set.
     */
    public final InverseBindingListener amountListener;
    /**
     * Pending-change bits, always touched under synchronized(this). The bits are 0x1
     * quantity.enabled, 0x2 product, 0x4 quantity, 0x8 name, 0x10 cartItem, 0x20 quantity property
     * 166 and 0x40 full refresh. Bits 0x80 to 0x1000 only record derived choices inside
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.product_tags, 6);
        VIEW_IDS.put(R.id.tagsBarrier, 7);
    }

    public ChargedProductItemBinding2(@NonNull View view, @NonNull DataBindingComponent dataBindingComponent) {
        // The root view is scanned once into an 8-slot array, and the private constructor casts
        // the slots by fixed index.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    private ChargedProductItemBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (StepperView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[1], (TextView) bindings[5]);
        // The -1 does not last: invalidateAll at the end of the constructor overwrites it with
        // 0x40.
        this.dirtyFlags = -1;

        this.amountListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // For example, when the stepper shows 3, quantity is set to 3.
                int amount = ChargedProductItemBinding2.this.stepper.getValue();
                ValueBinding<Integer> viewModel = ChargedProductItemBinding2.this.quantity;
                boolean z = viewModel != null;
                if (z) {

                    viewModel.setValue(amount);
                }
            }
        };

        // The views' tags are cleared once mapping is done.
        this.stepper.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.extraView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the data binding library
        // can find it from the view.
        view.setTag(R.id.dataBinding, this);

        this.mCallback31 = new ClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first executeBindings fills every view
        // group and installs the listeners.
        invalidateAll();
    }

    @Override
    public final void setQuantity(ValueBinding<Integer> quantity) {
        // Registration slot 2 routes this quantity's change events to onFieldChange index 2.
        // Setting a different object moves the observation to the new one.
        updateRegistration(2, quantity);

        this.quantity = quantity;
        synchronized (this) {
            // Bit 0x4 recomputes the amount, the title visibility, the stepper value and the
            // stepper enablement. It also registers the enabled field of the new quantity again.
            this.dirtyFlags |= 0x4;
        }
        // 61 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setName(String name) {


        // name is not observed. Only this setter sets bit 0x8, which updates just the stepper
        // text.
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    public final void setProduct(ChargedProduct product) {
        // The product is observed in slot 1, so its own change events also set bit 0x2 through
        // onChangeProduct.
        updateRegistration(1, product);

        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setCartItem(ChargedProductCallback cartItem) {


        // The callback is not observed. Bit 0x10 recomputes the subtitle and the colors, so a new
        // color model inside the callback shows only after this setter or invalidateAll runs
        // again.
        this.cartItem = cartItem;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final void selectIndex(int i) {
        // The fields are read at click time, so the product current at the click is passed, and it
        // may be null. The int argument is not used.
        ChargedProductCallback chargedProductCallback = this.cartItem;
        ChargedProduct chargedProduct = this.product;
        boolean z = chargedProductCallback != null;
        if (z) {

            chargedProductCallback.onProductClick(chargedProduct);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are read and cleared together under the lock. A change that arrives while
            // the views are updated sets fresh bits and is applied on the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChargedProduct chargedProduct = this.product;
        String name = this.name;
        ChargedProductCallback chargedProductCallback = this.cartItem;
        ValueBinding<Integer> viewModel = this.quantity;

        int amount = 0;
        boolean hasDescription;
        boolean inStop;
        String title;
        String description;
        String subtitle;
        int backgroundColor;
        int surfaceColor;
        int onSurfaceColor;
        int labelColor;
        int primaryColor;
        int buttonColor;
        int onButtonColor;
        colors:
        {
            // 0x52 covers the product, the cartItem or a full refresh. Product values are read
            // only under 0x42. Otherwise they stay null or false, and they are not applied,
            // because their view update uses the same 0x42 test.
            if ((j & 0x52) != 0) {
                if ((j & 0x42) != 0) {
                    Product info;
                    if (chargedProduct != null) {
                        info = chargedProduct.getInfo();
                        inStop = chargedProduct.isInStop();
                        title = chargedProduct.getTitle();
                    } else {
                        inStop = false;
                        info = null;
                        title = null;
                    }
                    if ((j & 0x200) != 0) {
                        j |= inStop ? 0x1000L : 0x800L;
                    }
                    if (info != null) {
                        description = info.getDescription();
                        hasDescription = info.hasDescription();
                    } else {
                        hasDescription = false;
                        description = null;
                    }
                } else {
                    hasDescription = false;
                    inStop = false;
                    title = null;
                    description = null;
                }
                // The subtitle depends on both the callback and the product, so it is recomputed
                // when either one changes. Without a callback it is null.
                subtitle = chargedProductCallback != null ? chargedProductCallback.getProductSubtitle(chargedProduct) : null;

                // Colors are read only for bit 0x10 or a full refresh. With no callback or no
                // color model, every color falls to 0 below. When only the product changed, those
                // zeros are never applied, because the color group is gated by the same 0x50 test.
                if ((j & 0x50) != 0) {
                    ColorModel colorModel = chargedProductCallback != null ? chargedProductCallback.getColorModel() : null;
                    if (colorModel != null) {
                        surfaceColor = colorModel.getSurfaceColor();
                        onSurfaceColor = colorModel.getOnSurfaceColor();
                        onButtonColor = colorModel.getOnProductCardButtonsColor();
                        labelColor = colorModel.getOnSurfaceLabelColor();
                        primaryColor = colorModel.getPrimaryColor();
                        buttonColor = colorModel.getProductCardButtonsColor();
                        backgroundColor = colorModel.getBackgroundColor();
                        // Leaves the labeled block, so the zero defaults below are skipped once
                        // real colors have been read.
                        break colors;
                    }
                }
                backgroundColor = 0;
                surfaceColor = 0;
                onSurfaceColor = 0;
                onButtonColor = 0;
                labelColor = 0;
                primaryColor = 0;
                buttonColor = 0;
            } else {
                backgroundColor = 0;
                hasDescription = false;
                inStop = false;
                surfaceColor = 0;
                onSurfaceColor = 0;
                onButtonColor = 0;
                labelColor = 0;
                primaryColor = 0;
                buttonColor = 0;
                title = null;
                description = null;
                subtitle = null;
            }
        }
        boolean visible;
        boolean enabled;
        // 0x67 gathers every bit that touches the quantity or its enabled field.
        if ((j & 0x67) != 0) {

            if ((j & 0x66) != 0) {
                // A null quantity or a null value unboxes to 0, so the stepper shows 0 and visible
                // is false.
                amount = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getValue() : null);
                visible = amount > 0;

                // 0x100 records an amount above 0, and 0x80 records an amount of 0 or less.
                // noPromo reads only the 0x80 bit.
                j |= visible ? 0x100L : 0x80L;
            } else {
                amount = 0;
                visible = false;
            }

            if ((j & 0x45) != 0) {
                ObservableBoolean enabledField = viewModel != null ? viewModel.enabled : null;
                // Slot 0 follows the enabled field of the current quantity, so a flip of that
                // boolean alone sets bit 0x1.
                updateRegistration(0, enabledField);

                enabled = enabledField != null && enabledField.get();
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
            visible = false;
        }
        // When the amount is not above 0, noPromo is true if the price before promo is 0.0, or if
        // there is no product, since that case also counts as 0.0. When the amount is above 0,
        // 0x80 is unset, so noPromo is false.
        boolean noPromo = (j & 0x80) != 0 && (chargedProduct != null ? chargedProduct.getProductPriceBeforePromo() : 0.0d) == 0.0d;

        boolean hidePrice;
        if ((j & 0x66) != 0) {
            // Example: amount 2 gives hidePrice true. Amount 0 with a price before promo of 150.0
            // gives false, and amount 0 with 0.0 gives true.
            hidePrice = visible || noPromo;

            // 0x200 marks the case where the price is not hidden, and it is the only case in which
            // inStop is checked below.
            j |= hidePrice ? 0x400L : 0x200L;
        } else {
            hidePrice = false;
        }

        int titleVisibility;
        if ((j & 0x200) != 0) {
            if (chargedProduct != null) {
                // inStop is read again here because the 0x42 branch above sets it from the product
                // only when the product bit was set. After a quantity-only change it would still
                // be false.
                inStop = chargedProduct.isInStop();
            }
            j |= inStop ? 0x1000L : 0x800L;
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so an inStop product keeps the view's
            // space while hiding it.
            titleVisibility = inStop ? 4 : 0;
        } else {
            titleVisibility = 0;
        }
        if ((j & 0x66) != 0) {
            // 8 is View.GONE, and it overrides the inStop choice. Trace: amount 0, price before
            // promo 150.0 and inStop true give 4, while amount 1 gives 8 whatever inStop is.
            if (hidePrice) {
                titleVisibility = 8;
            }
        } else {
            titleVisibility = 0;
        }
        if ((j & 0x42) != 0) {
            // When inStop is set, the stepper is made invisible and extraView is shown. priceView
            // is shown only when the info has a description, and it shows that description.
            ViewBindings.setInvisible(this.stepper, inStop);
            ViewBindings.setVisible(this.priceView, hasDescription);
            TextBindingAdapters.setText(this.priceView, description);
            TextBindingAdapters.setText(this.subtitleView, title);
            ViewBindings.setVisible(this.extraView, inStop);
        }
        if ((j & 0x48) != 0) {

            this.stepper.setText(name);
        }
        if ((j & 0x64) != 0) {

            this.stepper.setValue(amount);
        }
        if ((j & 0x40) != 0) {
            // Both listener objects are final, so installing them once on a full refresh is
            // enough.
            StepperUtils.setStepListener(this.stepper, this.amountListener);
            this.contentLayout.setOnClickListener(this.mCallback31);
        }
        if ((j & 0x45) != 0) {

            this.stepper.setEnabled(enabled);
        }
        if ((j & 0x50) != 0) {

            ButtonColorAdapters.setStepperColors(this.stepper, buttonColor, onButtonColor, backgroundColor, primaryColor);
            this.titleView.setTextColor(labelColor);
            this.titleView.getForeground().setTint(primaryColor);
            this.priceView.setTextColor(labelColor);
            this.subtitleView.setTextColor(onSurfaceColor);
            this.extraView.setTextColor(labelColor);
            // Background tint lists need API 21. On older versions the surface color is not
            // applied.
            if (Build.VERSION.SDK_INT >= 21) {

                this.contentLayout.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }
        if ((j & 0x52) != 0) {
            TextBindingAdapters.setText(this.titleView, subtitle);
        }
        // The visibility is pushed whenever the amount, the quantity or the product may have
        // changed.
        if ((j & 0x66) != 0) {

            this.titleView.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits rather than ORing them. 0x40 alone passes every update
            // gate, because each one includes it.
            this.dirtyFlags = 0x40;
        }
        requestRebind();
    }


    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int index, @Nullable Object obj, int localFieldId) {

        // index is the slot given to updateRegistration: 0 is the enabled field, 1 the product and
        // 2 the quantity.
        switch (index) {
            case 0:
                return onChangeQuantityEnabled((ObservableBoolean) obj, localFieldId);
            case 1:


                return onChangeProduct((ChargedProduct) obj, localFieldId);
            case 2:


                return onChangeQuantity((ValueBinding<Integer>) obj, localFieldId);
            default:
                return false;
        }
    }

    private boolean onChangeQuantityEnabled(ObservableBoolean enabledField, int localFieldId) {


        boolean result = false;
        // Only localFieldId 0, a change of the boolean itself, marks anything dirty.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeProduct(ChargedProduct product, int localFieldId) {


        boolean result = false;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                result = true;
            }
        }
        return result;
    }

    private boolean onChangeQuantity(ValueBinding<Integer> quantity, int localFieldId) {


        // Field 0 marks the whole quantity (0x4). Property 166 sets only 0x20, which updates the
        // amount, the stepper value and the title visibility but does not re-register the enabled
        // field. Any other property returns false.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        } else if (localFieldId != 166) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (61 == variableId) {
            setQuantity((ValueBinding<Integer>) variable);
        } else if (127 == variableId) {
            setName((String) variable);
        } else if (128 == variableId) {
            setProduct((ChargedProduct) variable);
        } else if (131 == variableId) {
            setCartItem((ChargedProductCallback) variable);
        } else {
            return false;
        }
        return true;
    }
}
