/*
 * Binds one charged product card: the name, picture and scale type from the product, a formatted
 * price from the product's intermediate properties, colors from the view model, and a click that
 * passes the product to the view model. Three observables are watched: slot 0 holds the
 * intermediate properties, slot 1 the product and slot 2 the view model. Bits 0x1 and 0x8 come
 * from the intermediate properties, 0x2 from the product, 0x4 from the view model and 0x10 from
 * invalidateAll. executeBindings snapshots and clears these bits and redoes only the views they
 * touch, except the price, which is recomputed on every pass.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import app.charged.ChargedProductViewModel;
import app.ui.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class ChargedProductBinding5 extends ChargedProductBinding4 implements ClickListener.IndexCallback {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10, which
     * falls in every mask of executeBindings, so the first pass sets all views and the listener.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Sends card clicks to selectIndex with source id 1.
     */
    public final ClickListener clickCallback;

    public ChargedProductBinding5(@NonNull final View root, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
        // Four views are mapped; index 0 is the ConstraintLayout root that gets the surface tint
        // and the click listener.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ChargedProductBinding5(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ShapeableImageView) bindings[1],
                bindingComponent);

        rootLayout = (ConstraintLayout) bindings[0];
        // The mapping tags are cleared now that each view is held in a field.
        rootLayout.setTag(null);
        priceButton.setTag(null);
        imageView.setTag(null);
        nameText.setTag(null);

        // Keeps this binding reachable from the root view.
        root.setTag(R.id.dataBinding, this);

        clickCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setProduct(@Nullable final ChargedProduct product) {
        // Slot 1 watches the product. Replacing the product also changes which intermediate
        // properties slot 0 watches, but only once executeBindings runs again.
        updateRegistration(1, product);
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setViewState(@Nullable ChargedProductViewModel viewState) {
        // Slot 2 watches the view model, whose whole-object changes set bit 0x4 through
        // onChangeViewState.
        updateRegistration(2, viewState);
        this.productState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductIntermediateProduct((IntermediateProductProperties) object, fieldId);
            case 1:
                return onChangeProduct((ChargedProduct) object, fieldId);
            case 2:
                return onChangeViewState((ChargedProductViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductIntermediateProduct(IntermediateProductProperties ProductIntermediateProduct_, int fieldId) {
        // Field 0 sets 0x1 and field 135 sets 0x8. Neither bit is in mask 0x12 or 0x14, so both
        // lead only to a price update. Example: a field 135 change leaves 0x8, and 0x8 & 0x1f is
        // non-zero, so the price is reformatted while the texts, image, colors and listener stay.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProduct(ChargedProduct Product_, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewState(ChargedProductViewModel ViewState_, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void selectIndex(int sourceId) {
        ChargedProduct product = this.product;
        ChargedProductViewModel productState = this.productState;
        if (productState != null) {
            productState.onProductClick(product);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits that a setter raises during this pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChargedProduct product = this.product;
        ChargedProductViewModel productState = this.productState;
        String productTitle = null;
        String productPic = null;
        ImageView.ScaleType productInfoPicScaleType = null;
        String formattedPrice = null;
        int colorModelOnProductCardButtonsColor = 0;
        int colorModelSurfaceColor = 0;
        int colorModelProductCardButtonsColor = 0;
        int colorModelOnSurfaceColor = 0;

        // The 0x1f mask covers every bit, so any change at all recomputes the price.
        boolean anyChanged = ((dirtyFlags & 0x1fL) != 0);
        if (anyChanged) {
            // A product change or full invalidation rereads the title, picture and scale type. A
            // product without info leaves the scale type null, and that null is passed to
            // setScaleType.
            if ((dirtyFlags & 0x12L) != 0) {
                Product productInfo = null;
                if (product != null) {
                    productTitle = product.getTitle();
                    productPic = product.getPic();
                    productInfo = product.getInfo();
                }
                if (productInfo != null) {
                    productInfoPicScaleType = productInfo.getPicScaleType();
                }
            }
            IntermediateProductProperties productIntermediateProduct = null;
            if (product != null) {
                productIntermediateProduct = product.getIntermediateProductProperties();
            }
            // Registering slot 0 again on each pass makes the observed properties follow the
            // current product; with no product, null is registered.
            updateRegistration(0, productIntermediateProduct);
            CurrencyPhoneFormatter priceFormatter = null;
            if (productState != null) {
                priceFormatter = productState.priceFormatter;
            }
            // Without intermediate properties the price falls back to 0.0. Without a formatter no
            // text is produced, and the price button then shows an empty string.
            double productWithAddedModifiersPrice = productIntermediateProduct != null
                    ? productIntermediateProduct.getProductWithAddedModifiersPrice() : 0.0;
            if (priceFormatter != null) {
                formattedPrice = priceFormatter.formatPrice(productWithAddedModifiersPrice);
            }

            // Colors are read only when the view model changed or everything was invalidated; the
            // same mask gates applying them, so the 0 defaults are never applied on other passes.
            if ((dirtyFlags & 0x14L) != 0) {
                ColorModel colorModel = null;
                if (productState != null) {
                    colorModel = productState.colorModel;
                }
                if (colorModel != null) {
                    colorModelOnProductCardButtonsColor = colorModel.getOnProductCardButtonsColor();
                    colorModelSurfaceColor = colorModel.getSurfaceColor();
                    colorModelProductCardButtonsColor = colorModel.getProductCardButtonsColor();
                    colorModelOnSurfaceColor = colorModel.getOnSurfaceColor();
                }
            }
        }
        // Text colors are set on every API level; only the two background tints depend on the SDK
        // check.
        if ((dirtyFlags & 0x14L) != 0) {
            // Background tint lists are only available from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(colorModelSurfaceColor));
                this.priceButton.setBackgroundTintList(ColorStateList.valueOf(colorModelProductCardButtonsColor));
            }

            this.priceButton.setTextColor(colorModelOnProductCardButtonsColor);
            this.nameText.setTextColor(colorModelOnSurfaceColor);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if (anyChanged) {
            this.priceButton.setText(formattedPrice == null ? "" : formattedPrice);
        }
        // Uses the values read under the same 0x12 mask above, so the image, scale type and name
        // always change together.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.loadImage(this.imageView, productPic);
            this.imageView.setScaleType(productInfoPicScaleType);
            TextBindingAdapters.setText(nameText, productTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (128 == variableId) {
            setProduct((ChargedProduct) variable);
        } else if (172 == variableId) {
            setViewState((ChargedProductViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
