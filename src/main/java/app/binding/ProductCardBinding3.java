/*
 * Binds a product card (image, texts and a quantity stepper) to a ChargedProduct, a
 * ChargedProductCallback listener, an integer ValueBinding for the quantity and a stepper caption.
 * Each setter or observed change sets a dirty bit. executeBindings then ORs extra bits into a
 * local copy of the flags to choose the stepper value, the stop state and the visibility of
 * nameView. The stepper writes back into the quantity through stepperValueListener. A tap on the
 * card reaches selectIndex, which hands the product to the listener. Colors come from the
 * listener's color model, not from the product.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;
import adapters.ButtonColorAdapters;
import app.ui.StepperUtils;
import app.ui.ViewBindings;
import app.menu.ChargedProductCallback;
import listeners.ClickListener;
import ui.field.ValueBinding;

public final class ProductCardBinding3 extends ChargedProductBinding8 implements ClickListener.IndexCallback {
    /**
     * Views found by id: product_tags goes to slot 7 and is passed on as the RecyclerView;
     * tagsBarrier goes to slot 8, which is collected but not passed to the superclass.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Pushes the stepper's value back into the quantity binding.
    public final InverseBindingListener stepperValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current stepper value and stores it, boxed, in the current quantity
            // binding; with no quantity set, the change is dropped.
            int a = ProductCardBinding3.this.stepper.getValue();
            ValueBinding<Integer> a0 = ProductCardBinding3.this.quantity;
            if(a0 != null) {
                a0.setValue(Integer.valueOf(a));
            }
        }
    };
    /**
     * Dirty bits: 1 the quantity's enabled flag, 2 product, 4 quantity reference or whole change,
     * 8 caption text, 16 listener, 32 quantity property change 166, 64 full invalidation.
     * executeBindings adds local bits 0x80/0x100 (quantity not above zero / above zero),
     * 0x200/0x400 (nameView shown / hidden) and 0x800/0x1000 (not in stop / in stop); these never
     * reach the field.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout cardContainer;
    public final ClickListener cardClickHandler;

    static {
        ProductCardBinding3.viewIndexes.put(R.id.product_tags, 7);
        ProductCardBinding3.viewIndexes.put(R.id.tagsBarrier, 8);
    }

    public ProductCardBinding3(View view, DataBindingComponent bindingComponent) {
        // Nine slots: 0 to 6 come from binding tags, 7 and 8 from viewIndexes.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexes));
    }

    private ProductCardBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (StepperView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (ShapeableImageView) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[6]);
        // Tag-found views have their tags cleared once mapping has used them; the two id-found
        // views keep theirs.
        this.stepper.setTag(null);
        this.cardContainer = (ConstraintLayout) bindings[0];
        this.cardContainer.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.imageView.setTag(null);
        this.discountView.setTag(null);
        this.totalView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source, used for the whole card.
        this.cardClickHandler = new ClickListener(this, 1);
        // Sets bit 64 so the first pass binds every view and attaches the stepper and card
        // listeners.
        this.invalidateAll();
    }

    /**
     * Registers the quantity under slot 2 so its notifications reach onChangeQuantity; its enabled
     * flag is registered separately, under slot 0, during executeBindings.
     */
    @Override
    public void setQuantity(ValueBinding<Integer> quantity) {
        this.updateRegistration(2, quantity);
        this.quantity = quantity;
        synchronized(this)
        {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    /**
     * The caption is not observed, so a new value reaches the stepper only when this setter runs
     * (bit 8, tested with mask 72, which is 8 plus 64).
     */
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this)
        {
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(127);
        this.requestRebind();
    }

    @Override
    public void setProduct(ChargedProduct product) {
        // Slot 1 lets a whole-object change from the product set bit 2 again, refreshing image,
        // texts, stop state and promo visibility.
        this.updateRegistration(1, product);
        this.product = product;
        synchronized(this)
        {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public void setListener(ChargedProductCallback listener) {
        // The listener is not observed, but bit 16 still refreshes the subtitle and the colors,
        // since both are read from it.
        this.listener = listener;
        synchronized(this)
        {
            this.dirtyFlags |= 16;
        }

        this.notifyPropertyChanged(131);
        this.requestRebind();
    }

    /**
     * Does nothing without a listener; with one, the product is passed as it stands, even if null.
     */
    @Override
    public void selectIndex(int sourceId) {
        ChargedProductCallback a = this.listener;
        ChargedProduct a0 = this.product;
        if(a != null) {
            a.onProductClick(a0);
        }
    }

    /**
     * Reads and clears dirtyFlags under the lock, then works on the local flag, ORing derived bits
     * into it so later masks can branch on them. Each view block is applied only under the mask it
     * was computed under.
     */
    @Override
    public void executeBindings() {
        long flag;
        synchronized(this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChargedProduct a0 = this.product;
        String text = this.text;
        ChargedProductCallback a = this.listener;
        ValueBinding quantity = this.quantity;
        int stepperValue = 0;
        String imageUrl;
        int surfaceColor;
        int backgroundColor;
        ImageView.ScaleType imageScaleType;
        boolean inStop;
        String title;
        String description;
        String subtitle;
        int onSurfaceColor;
        int onProductCardButtonsColor;
        int productCardButtonsColor;
        int primaryColor;
        int onSurfaceLabelColor;
        // The colors label lets a found color model break out early and skip the zero fallback;
        // every other path through the block sets all seven colors to 0.
        colors: {
            // 0x52 is product, listener or full invalidation; 0x42 narrows it to product or full
            // invalidation for the product's own fields.
            if((0x52L & flag) != 0L) {
                if((0x42L & flag) != 0L) {
                    Product product;
                    if(a0 != null) {
                        imageUrl = a0.getPic();
                        product = a0.getInfo();
                        inStop = a0.isInStop();
                        title = a0.getTitle();
                    }
                    else {
                        inStop = false;
                        imageUrl = null;
                        product = null;
                        title = null;
                    }

                    if((0x200L & flag) != 0L) {
                        if(inStop) {
                            flag |= 0x1000L;
                        }
                        else {
                            flag |= 0x800L;
                        }
                    }

                    if(product != null) {
                        description = product.getDescription();
                        imageScaleType = product.getPicScaleType();
                    }
                    else {
                        imageScaleType = null;
                        description = null;
                    }
                }
                else {
                    inStop = false;
                    imageUrl = null;
                    imageScaleType = null;
                    title = null;
                    description = null;
                }

                // The subtitle is asked of the listener for the current product, so either a new
                // product or a new listener refreshes it.
                if(a != null) {
                    subtitle = a.getProductSubtitle(a0);
                }
                else {
                    subtitle = null;
                }

                if((0x50L & flag) != 0L) {
                    ColorModel colorModel;
                    if(a != null) {
                        colorModel = a.getColorModel();
                    }
                    else {
                        colorModel = null;
                    }

                    if(colorModel != null) {
                        surfaceColor = colorModel.getSurfaceColor();
                        onSurfaceColor = colorModel.getOnSurfaceColor();
                        onProductCardButtonsColor = colorModel.getOnProductCardButtonsColor();
                        onSurfaceLabelColor = colorModel.getOnSurfaceLabelColor();
                        primaryColor = colorModel.getPrimaryColor();
                        productCardButtonsColor = colorModel.getProductCardButtonsColor();
                        backgroundColor = colorModel.getBackgroundColor();
                        break colors;
                    }
                }

                backgroundColor = 0;
                surfaceColor = 0;
                onSurfaceColor = 0;
                onProductCardButtonsColor = 0;
                onSurfaceLabelColor = 0;
                primaryColor = 0;
                productCardButtonsColor = 0;
            }
            else {
                backgroundColor = 0;
                inStop = false;
                surfaceColor = 0;
                onSurfaceColor = 0;
                onProductCardButtonsColor = 0;
                onSurfaceLabelColor = 0;
                primaryColor = 0;
                productCardButtonsColor = 0;
                imageScaleType = null;
                imageUrl = null;
                title = null;
                description = null;
                subtitle = null;
            }
        }

        int hidePromo = 1;
        int hasQuantity;
        boolean stepperEnabled;
        if((0x67L & flag) != 0L) {
            long valueFlags = flag & 0x66L;
            if(valueFlags != 0L) {
                // safeUnbox turns a missing quantity or a null value into 0. Example: value 3
                // gives stepperValue 3, hasQuantity 1 and bit 0x100; value 0 or null gives
                // hasQuantity 0 and bit 0x80.
                stepperValue = ViewDataBinding.safeUnbox(quantity != null ? (Integer) quantity.getValue() : null);
                if(stepperValue > 0) {
                    hasQuantity = 1;
                }
                else {
                    hasQuantity = 0;
                }

                if(valueFlags != 0L) {
                    if(hasQuantity != 0) {
                        flag |= 0x100L;
                    }
                    else {
                        flag |= 0x80L;
                    }
                }
            }
            else {
                stepperValue = 0;
                hasQuantity = 0;
            }

            if((0x45L & flag) != 0L) {
                ObservableBoolean enabled;
                if(quantity != null) {
                    enabled = quantity.enabled;
                }
                else {
                    enabled = null;
                }

                // Re-registering slot 0 on each pass follows whichever enabled flag the current
                // quantity holds; with no quantity the stepper is disabled.
                this.updateRegistration(0, enabled);
                if(enabled != null) {
                    stepperEnabled = enabled.get();
                }
                else {
                    stepperEnabled = false;
                }
            }
            else {
                stepperEnabled = false;
            }
        }
        else {
            stepperEnabled = false;
            hasQuantity = 0;
        }

        // noPromoPrice is 1 only when bit 0x80 is set (quantity not above zero) and the price
        // before promo is 0.0, a null product counting as 0.0.
        int noPromoPrice = (flag & 0x80L) != 0L && (a0 != null ? a0.getProductPriceBeforePromo() : 0.0) == 0.0 ? 1 : 0;
        // hidePromo stays 1 when the quantity is above zero and otherwise takes noPromoPrice.
        // Examples: quantity 2 gives 1 and bit 0x400; quantity 0 with a pre-promo price of 150.0
        // gives 0 and bit 0x200; quantity 0 with 0.0 gives 1.
        long promoFlags = flag & 0x66L;
        if(promoFlags != 0L) {
            if(hasQuantity == 0) {
                hidePromo = noPromoPrice;
            }

            if(promoFlags != 0L) {
                if(hidePromo != 0) {
                    flag |= 0x400L;
                }
                else {
                    flag |= 0x200L;
                }
            }
        }
        else {
            hidePromo = 0;
        }

        // Bit 0x200 means nameView is to be shown, so the stop state is read again to pick
        // INVISIBLE for a product in stop and VISIBLE otherwise.
        long stopFlags = flag & 0x200L;
        int nameVisibility;
        if(stopFlags != 0L) {
            if(a0 != null) {
                inStop = a0.isInStop();
            }

            if(stopFlags != 0L) {
                if(inStop) {
                    flag |= 0x1000L;
                }
                else {
                    flag |= 0x800L;
                }
            }

            if(inStop) {
                nameVisibility = View.INVISIBLE;
            }
            else {
                nameVisibility = View.VISIBLE;
            }
        }
        else {
            nameVisibility = 0;
        }

        // GONE when a quantity is set or there is no pre-promo price.
        long visibilityFlags = flag & 0x66L;
        if(visibilityFlags != 0L) {
            if(hidePromo != 0) {
                nameVisibility = View.GONE;
            }
        }
        else {
            // With none of the quantity, product or full-change bits set, the value is left at 0
            // but never applied, because the final visibility step tests the same mask.
            nameVisibility = 0;
        }

        // One stop flag drives the stepper through setInvisible and totalView through setVisible.
        // priceView receives the product info's description, discountView the product's title, and
        // the image view the picture URL with the info's scale type.
        if((0x42L & flag) != 0L) {
            ViewBindings.setInvisible(this.stepper, inStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, description);
            ViewBindings.loadImage(this.imageView, imageUrl);
            this.imageView.setScaleType(imageScaleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, title);
            ViewBindings.setVisible(this.totalView, inStop);
        }

        if((flag & 72) != 0L) {
            this.stepper.setText(text);
        }

        // 0x64 covers quantity, property change 166 and full invalidation. Bit 32 alone refreshes
        // the value without touching the enabled state, since mask 0x45 lacks it.
        if((0x64L & flag) != 0L) {
            this.stepper.setValue(stepperValue);
        }

        // Bit 64 comes only from invalidateAll, so the stepper's write-back listener and the card
        // click are attached once per full invalidation.
        if((0x40L & flag) != 0L) {
            StepperUtils.setStepListener(this.stepper, this.stepperValueListener);
            this.cardContainer.setOnClickListener(this.cardClickHandler);
        }

        if(((flag & 0x45L)) != 0L) {
            this.stepper.setEnabled(stepperEnabled);
        }

        // Colors are applied when the listener changes or on full invalidation; the card's
        // background tint is set only on API 21 or later.
        if((0x50L & flag) != 0L) {
            ButtonColorAdapters.setStepperColors(this.stepper, productCardButtonsColor, onProductCardButtonsColor, backgroundColor, primaryColor);
            this.nameView.setTextColor(onSurfaceLabelColor);
            View nameView = this.nameView;
            nameView.getForeground().setTint(primaryColor);
            this.priceView.setTextColor(onSurfaceLabelColor);
            this.discountView.setTextColor(onSurfaceColor);
            this.totalView.setTextColor(onSurfaceLabelColor);
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardContainer.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }

        if((0x52L & flag) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, subtitle);
        }

        // Applies the visibility chosen above: GONE when hidePromo is set, else INVISIBLE or
        // VISIBLE by stop state.
        if(visibilityFlags != 0L) {
            this.nameView.setVisibility(nameVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 lies in every mask executeBindings tests, so assigning it drops no pending
            // work.
            this.dirtyFlags = 64;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observable, int changeId) {
        // Field ids match the registration slots: 0 the quantity's enabled flag, 1 the product, 2
        // the quantity.
        switch(fieldId) {
            case 0: {
                return this.onChangeStepperVisible(((ObservableBoolean)observable), changeId);
            }
            case 1: {
                return this.onChangeProduct(((ChargedProduct)observable), changeId);
            }
            case 2: {
                return this.onChangeQuantity(((ValueBinding)observable), changeId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeProduct(ChargedProduct product, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    /**
     * Change id 0 (whole object) sets bit 4 and property id 166 sets bit 32; both refresh the
     * stepper value, but only bit 4 also re-reads the enabled flag. Other ids are ignored.
     */
    private boolean onChangeQuantity(ValueBinding quantity, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }

            return true;
        }

        if(i == 166) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeStepperVisible(ObservableBoolean stepperVisible, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            setQuantity((ValueBinding<Integer>) variable);
        } else if (127 == variableId) {
            setText((String) variable);
        } else if (128 == variableId) {
            setProduct((ChargedProduct) variable);
        } else if (131 == variableId) {
            setListener((ChargedProductCallback) variable);
        } else {
            return false;
        }
        return true;
    }
}
