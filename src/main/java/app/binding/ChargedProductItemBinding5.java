/*
 * Binds one charged product row. The product's title goes into totalText, and the presenter's
 * color model tints priceText and colors the three text views. A tap that reaches selectIndex asks
 * the presenter to remove the product. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The constructor's call to
 * invalidateAll sets the initial-bind bit, so the first pass applies every view property,
 * including the click listener.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;

import app.viewmodel2.BaseColorViewModel;
import charged.product.ChargedProductPresenter;
import listeners.ClickListener;
import adapters.TextBindingAdapters;

public final class ChargedProductItemBinding5 extends PriceDetailsBinding implements ClickListener.IndexCallback {

    /**
     * Maps the two guideline view ids to slots 4 and 5 of the six-slot array that mapBindings
     * fills; the constructor reads only slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with this object as its callback and id 1, and attached to priceText on the
     * initial-bind pass; selectIndex does not look at the id.
     */
    public final ClickListener itemClickListener;
    // Bit 0: product, bit 1: presenter, bit 2: initial bind
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.guidelineStart, 5);
    }

    /**
     * mapBindings walks root and fills a six-slot view array, which the private constructor
     * unpacks into the parent's three text views.
     */
    public ChargedProductItemBinding5(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChargedProductItemBinding5(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root, (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the initial-bind
        // bit 4.
        this.mDirtyFlags = -1;

        // Clears the tags that mapBindings used to locate these views.
        this.priceText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);

        this.itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set, checked under the same lock that the
     * setters and executeBindings use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 for the product and 1 for the
     * presenter; any other slot is ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeChargedProduct((ChargedProduct) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeProductState((ChargedProductPresenter) object, fieldId);
    }

    /**
     * Only fieldId 0, a change of the whole object, dirties bit 1; notices about single properties
     * return false and leave the views alone.
     */
    private boolean onChangeChargedProduct(ChargedProduct chargedProduct2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeProductState(ChargedProductPresenter productState2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Copies and zeroes the flags in one locked step, so changes arriving during the pass set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChargedProduct chargedProduct = this.chargedProduct;
        BaseColorViewModel productPresenter = this.productState;

        // Mask 5 is the product bit plus the initial bit. For example, flags 2 (presenter only)
        // skip the title, while flags 1 or 4 read it; a null product yields a null title.
        String Title = (dirtyFlags & 5) != 0 && chargedProduct != null ? chargedProduct.getTitle() : null;
        int onErrorColor = 0;
        int errorColor = 0;
        int onBackgroundColor = 0;
        // Mask 6 covers the presenter and initial bits; with no presenter or no color model all
        // three colors stay 0, which draws transparent.
        if ((dirtyFlags & 6) != 0) {
            ColorModel colorModel = productPresenter != null ? productPresenter.colorModel : null;
            if (colorModel != null) {
                onErrorColor = colorModel.getOnErrorColor();
                errorColor = colorModel.getErrorColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            // setBackgroundTintList exists only from API 21, so older builds get the text colors
            // without the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.priceText.setBackgroundTintList(ColorStateList.valueOf(errorColor));
            }
            this.priceText.setTextColor(onErrorColor);
            this.quantityText.setTextColor(errorColor);
            this.totalText.setTextColor(onBackgroundColor);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after a full invalidation.
        if ((4 & dirtyFlags) != 0) {
            this.priceText.setOnClickListener(this.itemClickListener);
        }
        // Uses the same mask as the title read, so the null placeholder is never written when the
        // product is unchanged.
        if ((5 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(this.totalText, Title);
        }
    }

    /**
     * Registers the product under slot 0 so its change notices reach onFieldChange, then sets bit
     * 1 and announces id 128, the same id setVariable routes here.
     */
    @Override
    public final void setChargedProduct(@Nullable ChargedProduct product) {
        updateRegistration(0, product);
        this.chargedProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setProductState(@Nullable ChargedProductPresenter productPresenter) {
        updateRegistration(1, productPresenter);
        this.productState = productPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    /**
     * Removes the bound product from the presenter with its current quantity. Nothing happens
     * unless the presenter, the product and its intermediate properties are all non-null, and the
     * index argument is ignored.
     */
    @Override
    public final void selectIndex(int n) {
        ChargedProduct chargedProduct = this.chargedProduct;
        ChargedProductPresenter chargedProductPresenter = this.productState;
        boolean hasBoth = true;
        if (chargedProductPresenter != null ? true : false) {
            if (chargedProduct == null) hasBoth = false;
            if (hasBoth) {
                IntermediateProductProperties properties = chargedProduct.getIntermediateProductProperties();
                if (!(properties == null)) {
                    chargedProductPresenter.removeProduct(chargedProduct, properties.getProductQuantity());
                }
            }
        }
    }

    /**
     * Routes id 128 to the product setter and id 172 to the presenter setter; other ids return
     * false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (128 == variableId) {
            setChargedProduct((ChargedProduct) variable);
        } else if (172 == variableId) {
            setProductState((ChargedProductPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
