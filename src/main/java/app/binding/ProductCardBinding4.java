/*
 * Binds a product card to four values: a ChargedProduct, a quantity ValueBinding, a product name
 * shown on the stepper, and a ChargedProductCallback held in stock. The callback supplies colours,
 * the price label and the click action. Setters and the observable product, quantity and
 * quantity.visible set low dirty bits and request a rebind. executeBindings snapshots those bits
 * and redoes only the groups whose masks match, adding higher bits in the same pass to steer the
 * price label's visibility. Stepper edits flow back into quantity, and a tap on the container
 * forwards the product to the callback.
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

import adapters.TextBindingAdapters;
import adapters.ButtonColorAdapters;
import app.menu.ChargedProductCallback;
import app.ui.StepperUtils;
import app.ui.ViewBindings;
import ui.field.ValueBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class ProductCardBinding4 extends ChargedProductItemBinding4 implements ClickListener.IndexCallback {
    /**
     * Maps two layout ids that carry no binding tag to mapBindings slots 7 and 8; slot 8 is the
     * product tags list, and slot 7 is found but not handed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    public final ClickListener clickHandler;
    public final InverseBindingListener stepperValueListener;
    /**
     * The input bits are 1 quantity.visible, 2 product, 4 quantity object, 8 name, 16 callback, 32
     * quantity value property and 64 full rebind; bits 0x80 to 0x1000 are derived only inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ProductCardBinding4(View _root, DataBindingComponent bindingComponent) {
        // Nine slots: slot 0 is the root container, and the others come from binding tags or from
        // viewIdMap.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 9, null, viewIdMap));
    }

    private ProductCardBinding4(View _root, DataBindingComponent bindingComponent, Object[] view) {
        super(bindingComponent, _root, (StepperView) view[5], (TextView) view[4], (ConstraintLayout) view[0], (TextView) view[3],
                (ShapeableImageView) view[1], (RecyclerView) view[8], (TextView) view[2], (TextView) view[6]);
        this.stepper.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.container.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.productImage.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        _root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll, because the full rebind it schedules
        // attaches them to the container and the stepper.
        this.clickHandler = new ClickListener(this, 1);
        // Writes the stepper's value back into the bound quantity.
        this.stepperValueListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int newValue = ProductCardBinding4.this.stepper.getValue();
                ValueBinding<Integer> valueBinding = ProductCardBinding4.this.quantity;
                // With no quantity bound, the stepper's new value is dropped.
                if (valueBinding != null) {
                    valueBinding.setValue(newValue);
                }

            }
        };

        this.invalidateAll();
    }

    @Override
    public final void setQuantity(ValueBinding<Integer> quantity) {
        // Slot 2 observes the quantity object itself; its visible flag is watched separately,
        // through slot 0, during binding.
        this.updateRegistration(2, quantity);
        this.quantity = quantity;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    @Override
    public final void setProductName(String productName) {
        // Name and callback are plain values with no registration, so changes inside them show up
        // only after another setter call or invalidateAll.
        this.productName = productName;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(127);
        this.requestRebind();
    }

    @Override
    public final void setChargedProduct(ChargedProduct chargedProduct) {
        // Slot 1 makes product notifications set bit 2 through onChangeChargedProduct.
        this.updateRegistration(1, chargedProduct);
        this.chargedProduct = chargedProduct;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public final void setStock(ChargedProductCallback stock) {
        this.stock = stock;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(131);
        this.requestRebind();
    }

    @Override
    public final void selectIndex(int position) {
        ChargedProductCallback callback = this.stock;
        ChargedProduct product = this.chargedProduct;
        if (callback != null) {
            callback.onProductClick(product);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChargedProduct product = this.chargedProduct;
        String name = this.productName;
        ValueBinding<Integer> quantity = this.quantity;
        ChargedProductCallback callback = this.stock;
        int stepperValue = 0;
        String productModelTitle;
        int colorModelSurfaceColor;
        String priceLabel;
        String productModelPic;
        String productInfoDescription;
        ImageView.ScaleType productInfoPicScaleType;
        boolean hasDescription;
        int colorModelBackgroundColor;
        int colorModelOnProductCardButtonsColor;
        int colorModelOnSurfaceColor;
        int colorModelProductCardButtonsColor;
        boolean inStop;
        int colorModelPrimaryColor;
        int colorModelOnSurfaceLabelColor;
        // 0x52 is bits 2, 16 and 64, so product data, colours and the price label are recomputed
        // only when the product, the callback or everything has changed.
        if ((dirtyFlags & 0x52L) != 0L) {
            if ((dirtyFlags & 0x42L) != 0L) {
                Product productInfo;
                if (product != null) {
                    productModelTitle = product.getTitle();
                    productModelPic = product.getPic();
                    productInfo = product.getInfo();
                    inStop = product.isInStop();
                } else {
                    inStop = false;
                    productModelTitle = null;
                    productModelPic = null;
                    productInfo = null;
                }

                if ((dirtyFlags & 0x800L) != 0L) {
                    if (inStop) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                if (productInfo != null) {
                    productInfoPicScaleType = productInfo.getPicScaleType();
                    hasDescription = productInfo.hasDescription();
                    productInfoDescription = productInfo.getDescription();
                } else {
                    hasDescription = false;
                    productInfoDescription = null;
                    productInfoPicScaleType = null;
                }
            } else {
                inStop = false;
                productModelTitle = null;
                productModelPic = null;
                hasDescription = false;
                productInfoDescription = null;
                productInfoPicScaleType = null;
            }

            ColorModel colorModel = null;
            // Colours are fetched only for bits 16 or 64; on a product-only change they stay 0,
            // but they are also not applied then.
            if ((dirtyFlags & 0x50L) != 0L && callback != null) {
                colorModel = callback.getColorModel();
            }

            if (colorModel != null) {
                colorModelSurfaceColor = colorModel.getSurfaceColor();
                colorModelOnProductCardButtonsColor = colorModel.getOnProductCardButtonsColor();
                colorModelPrimaryColor = colorModel.getPrimaryColor();
                colorModelOnSurfaceColor = colorModel.getOnSurfaceColor();
                colorModelOnSurfaceLabelColor = colorModel.getOnSurfaceLabelColor();
                colorModelProductCardButtonsColor = colorModel.getProductCardButtonsColor();
                colorModelBackgroundColor = colorModel.getBackgroundColor();
            } else {
                colorModelBackgroundColor = 0;
                colorModelSurfaceColor = 0;
                colorModelOnProductCardButtonsColor = 0;
                colorModelPrimaryColor = 0;
                colorModelOnSurfaceColor = 0;
                colorModelOnSurfaceLabelColor = 0;
                colorModelProductCardButtonsColor = 0;
            }

            // The price label comes from the callback for the current product, even a null one.
            priceLabel = callback != null ? callback.getPriceLabel(product) : null;
        } else {
            inStop = false;
            colorModelSurfaceColor = 0;
            hasDescription = false;
            colorModelBackgroundColor = 0;
            colorModelOnProductCardButtonsColor = 0;
            colorModelPrimaryColor = 0;
            colorModelOnSurfaceColor = 0;
            colorModelOnSurfaceLabelColor = 0;
            colorModelProductCardButtonsColor = 0;
            priceLabel = null;
            productModelPic = null;
            productInfoDescription = null;
            productModelTitle = null;
            productInfoPicScaleType = null;
        }

        boolean quantityPositive;
        boolean stepperEnabled;
        if ((dirtyFlags & 0x67L) != 0L) {
            // 0x66 (bits 2, 4, 32, 64) rereads the quantity, and a null binding or null value
            // becomes 0, so quantityPositive needs at least 1. The product bit is included because
            // the price label depends on both the product and the quantity.
            if ((dirtyFlags & 0x66L) != 0L) {
                stepperValue = ViewDataBinding.safeUnbox(quantity != null ? quantity.getValue() : null);
                quantityPositive = stepperValue > 0;
                if (quantityPositive) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            } else {
                stepperValue = 0;
                quantityPositive = false;
            }

            // 0x45 (bits 1, 4, 64) re-registers slot 0 on the current quantity's visible flag, so
            // replacing the quantity moves the observer. The stepper is enabled only when that
            // flag exists and is true.
            if ((dirtyFlags & 0x45L) != 0L) {
                ObservableBoolean quantityVisible = null;
                if (quantity != null) {
                    quantityVisible = quantity.visible;
                }

                this.updateRegistration(0, quantityVisible);
                stepperEnabled = quantityVisible != null ? quantityVisible.get() : false;
            } else {
                stepperEnabled = false;
            }
        } else {
            stepperEnabled = false;
            quantityPositive = false;
        }

        // The price label is gone when something is already chosen or there is no pre-promo price;
        // otherwise it is invisible while the product is stopped.
        boolean noPromoPrice = (dirtyFlags & 0x200L) != 0L
                && (product != null ? product.getProductPriceBeforePromo() : 0.0) == 0.0;
        // Example: quantity 2 hides the label. Quantity 0 with a pre-promo price of 0.0, or with
        // no product, hides it too. Quantity 0 with a pre-promo price of 150.0 sets bit 0x800 and
        // leaves the outcome to the stop check below.
        boolean hidePriceLabel;
        if ((dirtyFlags & 0x66L) != 0L) {
            hidePriceLabel = quantityPositive || noPromoPrice;
            if (hidePriceLabel) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            hidePriceLabel = false;
        }

        int priceLabelVisibility;
        // Bit 0x800 is set only when the label is not hidden. The stop state is reread from the
        // product, giving INVISIBLE for a stopped product and VISIBLE otherwise.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (product != null) {
                inStop = product.isInStop();
            }

            if (inStop) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }

            priceLabelVisibility = inStop ? View.INVISIBLE : View.VISIBLE;
        } else {
            priceLabelVisibility = 0;
        }

        // The visibility is applied only under 0x66, and GONE from the hide decision overrides the
        // stop-based value.
        long priceLabelFlags = dirtyFlags & 0x66L;
        if (priceLabelFlags != 0L) {
            if (hidePriceLabel) {
                priceLabelVisibility = View.GONE;
            }
        } else {
            priceLabelVisibility = 0;
        }

        // On a product change, priceText shows the description and is visible only when the
        // product has one, and subtitleText shows the product title. A stopped product hides the
        // stepper while keeping its space, and shows footerText.
        if ((dirtyFlags & 0x42L) != 0L) {
            ViewBindings.setInvisible(this.stepper, inStop);
            ViewBindings.setVisible(this.priceText, hasDescription);
            TextBindingAdapters.setText(this.priceText, productInfoDescription);
            ViewBindings.loadImage(this.productImage, productModelPic);
            this.productImage.setScaleType(productInfoPicScaleType);
            TextBindingAdapters.setText(this.subtitleText, productModelTitle);
            ViewBindings.setVisible(this.footerText, inStop);
        }

        if ((0x48L & dirtyFlags) != 0L) {
            this.stepper.setText(name);
        }

        // The stepper value is written for quantity changes or a full rebind, but not for a
        // product-only change, even though the value was reread.
        if ((0x64L & dirtyFlags) != 0L) {
            this.stepper.setValue(stepperValue);
        }

        // The listeners are attached only on a full rebind, since both are final and never
        // replaced.
        if ((0x40L & dirtyFlags) != 0L) {
            StepperUtils.setStepListener(this.stepper, this.stepperValueListener);
            this.container.setOnClickListener(this.clickHandler);
        }

        if ((dirtyFlags & 0x45L) != 0L) {
            this.stepper.setEnabled(stepperEnabled);
        }

        // The callback's colours style the stepper buttons, the texts, the tint of titleText's
        // foreground and, from API 21, the container's background tint; without a callback every
        // colour is 0.
        if ((dirtyFlags & 0x50L) != 0L) {
            ButtonColorAdapters.setStepperColors(this.stepper, colorModelProductCardButtonsColor, colorModelOnProductCardButtonsColor,
                    colorModelBackgroundColor, colorModelPrimaryColor);
            this.titleText.setTextColor(colorModelOnSurfaceLabelColor);
            this.titleText.getForeground().setTint(colorModelPrimaryColor);
            this.priceText.setTextColor(colorModelOnSurfaceLabelColor);
            this.subtitleText.setTextColor(colorModelOnSurfaceColor);
            this.footerText.setTextColor(colorModelOnSurfaceLabelColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(ColorStateList.valueOf(colorModelSurfaceColor));
            }
        }

        // titleText carries the callback's price label, refreshed when the product, the callback
        // or everything changes.
        if ((dirtyFlags & 0x52L) != 0L) {
            TextBindingAdapters.setText(this.titleText, priceLabel);
        }

        if (priceLabelFlags != 0L) {
            this.titleText.setVisibility(priceLabelVisibility);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only bit 64, which every input mask in executeBindings includes.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is quantity.visible, slot 1 is the product and slot 2 is the quantity.
        switch(localFieldId) {
            case 0:
                return this.onChangeVisible((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeChargedProduct((ChargedProduct)object, fieldId);
            case 2:
                return this.onChangeQuantity((ValueBinding<Integer>)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVisible(ObservableBoolean visible, int fieldId) {
        // Property 0 is the ObservableBoolean's change notification; bit 1 redoes only the
        // stepper's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeChargedProduct(ChargedProduct chargedProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeQuantity(ValueBinding<Integer> valueBinding, int fieldId) {
        // Property 0 is a whole-object change: bit 4 also re-registers visible and rewrites the
        // stepper value. Property 166 sets bit 32, which rereads the value and the price label
        // visibility without touching the visible registration.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 166) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.titleAndDescription, 7);
        ids.put(R.id.product_tags, 8);
        viewIdMap = ids;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 61, 127, 128 and 131 select quantity, name, product and callback; any other
        // id returns false.
        if (61 == variableId) {
            setQuantity((ValueBinding<Integer>) variable);
        } else if (127 == variableId) {
            setProductName((String) variable);
        } else if (128 == variableId) {
            setChargedProduct((ChargedProduct) variable);
        } else if (131 == variableId) {
            setStock((ChargedProductCallback) variable);
        } else {
            return false;
        }
        return true;
    }
}
