/*
 * Binds a product card. It takes four variables (a ChargedProduct, a count wrapped in
 * ValueBinding<Integer>, a title string and a ChargedProductCallback handler) and pushes them into
 * the stepper, image, title, price and subtitle views. Each setter, and each observable change
 * reported through onFieldChange, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose inputs changed.
 * The stepper writes its value back into the count through stepperListener, and card clicks reach
 * the handler through selectIndex.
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
import app.menu.ChargedProductCallback;
import app.ui.StepperUtils;
import app.ui.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import adapters.ButtonColorAdapters;
import ui.field.ValueBinding;

public final class ProductCardBinding2 extends ChargedProductBinding7 implements ClickListener.IndexCallback {
    /**
     * Maps the product_tags view id to slot 6 of the array that mapBindings fills. The constructor
     * casts that slot to RecyclerView.
     */
    public static final SparseIntArray tagIndexes;

    static {
        tagIndexes = new SparseIntArray();
        tagIndexes.put(R.id.product_tags, 6);
    }

    /**
     * Writes the stepper's value back into the bound count.
     */
    public final InverseBindingListener stepperListener = new InverseBindingListener() {
        // Reads the stepper's current value and stores it in count. The value is dropped when no
        // count has been set yet.
        @Override
        public final void onChange() {
            final ChargedProductBinding7 binding = ProductCardBinding2.this;
            final int value = binding.stepper.getValue();
            final ValueBinding<Integer> count = binding.count;
            if (count != null) {
                count.setValue(value);
            }
        }
    };

    // One bit per binding that still has to be applied
    public long dirtyFlags = -1L;

    /**
     * Slot 0 of the mapped views. It receives the click listener and the surface color tint.
     */
    public final ConstraintLayout cardLayout;

    /**
     * Created once with this binding as its callback and id 1, then attached to cardLayout on the
     * first full bind.
     */
    public final ClickListener clickHandler;

    public ProductCardBinding2(final View root, final DataBindingComponent bindingComponent) {
        // mapBindings fills a 7-element array of views. The tag-indexed views and those listed in
        // tagIndexes end up at fixed positions that the private constructor casts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, tagIndexes));
    }

    private ProductCardBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The array slots are passed to the superclass in the order it expects: stepper 4, price
        // text 3, image 1, tags list 6, title 2, subtitle 5.
        super(bindingComponent, root, (StepperView) bindings[4], (TextView) bindings[3], (ShapeableImageView) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[5]);
        // Clears the tags that mapBindings used to locate the views, so they are not mistaken for
        // binding markers later.
        this.stepper.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which lets later bind or
        // getBinding calls on that view find it.
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickListener(this, 1);
        // Called last, after the fields exist, so the first pass rebinds every view.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the whole word with 0x40, the bit that every view-applying mask in
            // executeBindings includes. The next pass therefore rewrites every view and reattaches
            // the listeners.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        boolean retVal = false;
        // Local field ids match the registrations: 0 is count.visible, 1 is the product, 2 is the
        // count. Field id 0 marks the whole object as changed. Unknown slots return false, and no
        // rebind is queued.
        switch (localFieldId) {
            case 0: {
                final ObservableBoolean product_visible =
                        (ObservableBoolean) obj;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        retVal = true;
                    }
                }

                return retVal;
            }
            case 1: {
                final ChargedProduct product =
                        (ChargedProduct) obj;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        retVal = true;
                    }
                }

                return retVal;
            }
            case 2: {
                final ValueBinding<Integer> count =
                        (ValueBinding<Integer>) obj;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }

                    return true;
                }

                // Field id 166 on the count sets 0x20. 0x20 feeds only the stepper value and
                // subtitle visibility masks, not the product or color ones.
                if (fieldId == 166) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }

                return retVal;
            }
            default: {
                break;
            }
        }

        return false;
    }

    @Override
    public final void setCount(final ValueBinding<Integer> count) {
        // Registering in slot 2 makes later observable changes on this count arrive in
        // onFieldChange. Passing null drops the old registration.
        this.updateRegistration(2, count);
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding under the variable's id, then queues a rebind for the
        // newly dirty bit.
        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    @Override
    public final void setTitle(final String title) {
        // The title is not registered as an observable, so only another setTitle call causes the
        // stepper text to refresh.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(127);
        this.requestRebind();
    }

    @Override
    public final void setItem(final ChargedProduct product) {
        // Slot 1 tracks the product, so its change notifications set bit 0x2 without a new setItem
        // call.
        this.updateRegistration(1, product);
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public final void setHandler(final ChargedProductCallback handler) {
        // The handler is a plain field with no registration. Its subtitle and colors are re-read
        // only when bit 0x10 or 0x40 is set.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(131);
        this.requestRebind();
    }

    /**
     * Forwards card clicks to the bound handler.
     */
    @Override
    public final void selectIndex(final int holder) {
        // The holder argument is ignored; the current product is forwarded, and it may be null.
        // Nothing happens when no handler is set.
        final ChargedProductCallback handler = this.handler;
        final ChargedProduct product = this.product;
        if (handler != null) {
            handler.onProductClick(product);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so changes arriving during the pass set
        // fresh bits for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reads each variable once, so every view in this pass sees the same values even if a
        // setter runs on another thread meanwhile.
        final ChargedProduct product = this.product;
        final String productCard_title = this.title;
        final ChargedProductCallback productCard_handler = this.handler;
        final ValueBinding<Integer> stepperView_count = this.count;
        int stepperView_value = 0;
        // Starts at 1. When the count bits are set and the stepper value is not above zero, it is
        // replaced by the promo-price test below.
        int hideSubtitle = 1;
        String product_pic;
        int productPriceBeforePromo;
        int surfaceColor;
        int backgroundColor;
        ImageView.ScaleType product_info_picScaleType;
        boolean product_inStop;
        String product_title;
        int productPriceBeforePromoAnchor;
        String productCard_subtitle;
        int onSurfaceColor;
        int onProductCardButtonsColor;
        int productCardButtonsColor;
        double product_productPriceBeforePromo;
        int primaryColor;
        int onSurfaceLabelColor;

        // 0x52 covers product (0x2), handler (0x10) and full invalidation (0x40). The product
        // fields are read only when 0x2 or 0x40 is set, and the colors only when 0x10 or 0x40 is
        // set.
        if ((dirtyFlags & 0x52L) != 0L) {
            if ((dirtyFlags & 0x42L) != 0L) {
                final Product product_info;
                if (product != null) {
                    product_pic = product.getPic();
                    product_info = product.getInfo();
                    product_productPriceBeforePromo = product.getProductPriceBeforePromo();
                    product_inStop = product.isInStop();
                    product_title = product.getTitle();
                } else {
                    product_inStop = false;
                    product_productPriceBeforePromo = 0.0;
                    product_pic = null;
                    product_info = null;
                    product_title = null;
                }

                if ((dirtyFlags & 0x200L) != 0L) {
                    if (product_inStop) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                if (product_info != null) {
                    product_info_picScaleType =
                            product_info.getPicScaleType();
                } else {
                    product_info_picScaleType = null;
                }

                // A price-before-promo of exactly 0.0 gives 1, and any other value such as 120.0
                // gives 0. The 1 later lets the subtitle hide when the count is zero.
                if (product_productPriceBeforePromo == 0.0) {
                    productPriceBeforePromo = 1;
                } else {
                    productPriceBeforePromo = 0;
                }

                if ((dirtyFlags & 0x42L) != 0L) {
                    if (productPriceBeforePromo != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // When the price-before-promo is 0.0, the stepper gets 160 as its animation
                // duration; otherwise it gets 0.
                if (productPriceBeforePromo != 0) {
                    productPriceBeforePromoAnchor = 160;
                } else {
                    productPriceBeforePromoAnchor = 0;
                }
            } else {
                product_inStop = false;
                productPriceBeforePromo = 0;
                productPriceBeforePromoAnchor = 0;
                product_productPriceBeforePromo = 0.0;
                product_pic = null;
                product_info_picScaleType = null;
                product_title = null;
            }

            // The subtitle text comes from the handler for the current product. A missing handler
            // leaves it null.
            if (productCard_handler != null) {
                productCard_subtitle =
                        productCard_handler.getProductSubtitle(product);
            } else {
                productCard_subtitle = null;
            }

            colors:
            {
                if ((dirtyFlags & 0x50L) != 0L) {
                    // The labeled block breaks out only when colors were requested and the handler
                    // returned a ColorModel. In every other case it falls through and sets all
                    // seven colors to 0.
                    final ColorModel productCard_handler_colors = (productCard_handler != null) ? productCard_handler.getColors() : null;

                    if (productCard_handler_colors != null) {
                        surfaceColor =
                                productCard_handler_colors.getSurfaceColor();
                        onSurfaceColor =
                                productCard_handler_colors.getOnSurfaceColor();
                        onProductCardButtonsColor =
                                productCard_handler_colors.getOnProductCardButtonsColor();
                        onSurfaceLabelColor =
                                productCard_handler_colors.getOnSurfaceLabelColor();
                        primaryColor =
                                productCard_handler_colors.getPrimaryColor();
                        productCardButtonsColor =
                                productCard_handler_colors.getProductCardButtonsColor();
                        backgroundColor =
                                productCard_handler_colors.getBackgroundColor();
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
        } else {
            backgroundColor = 0;
            product_inStop = false;
            productPriceBeforePromo = 0;
            surfaceColor = 0;
            productPriceBeforePromoAnchor = 0;
            onSurfaceColor = 0;
            onProductCardButtonsColor = 0;
            onSurfaceLabelColor = 0;
            primaryColor = 0;
            productCardButtonsColor = 0;
            product_productPriceBeforePromo = 0.0;
            product_info_picScaleType = null;
            product_pic = null;
            product_title = null;
            productCard_subtitle = null;
        }

        boolean stepperView_valueInt;
        boolean visibleValue;
        if ((dirtyFlags & 0x67L) != 0L) {
            final long countFlags = dirtyFlags & 0x66L;
            if (countFlags != 0L) {
                // safeUnbox turns a missing count or a null value into 0, so an unset count
                // behaves like a count of zero.
                stepperView_value =
                        ViewDataBinding.safeUnbox(((stepperView_count != null) ? stepperView_count.getValue() : null));

                stepperView_valueInt = stepperView_value > 0;

                if (countFlags != 0L) {
                    if (stepperView_valueInt) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                stepperView_value = 0;
                stepperView_valueInt = false;
            }

            if ((dirtyFlags & 0x45L) != 0L) {
                final ObservableBoolean stepperView_visible =
                        (stepperView_count != null) ? stepperView_count.visible : null;

                // Registers count.visible in slot 0, or clears that slot when there is no count.
                // Later toggles then arrive as field change 0 with bit 0x1.
                this.updateRegistration(0, stepperView_visible);
                visibleValue = (stepperView_visible != null) ? stepperView_visible.get() : false;
            } else {
                visibleValue = false;
            }
        } else {
            visibleValue = false;
            stepperView_valueInt = false;
        }

        if ((dirtyFlags & 0x80L) != 0L) {
            // Recomputes the promo test when the count is not above zero, because the earlier
            // value stays 0 if the product bits were not set in this pass.
            productPriceBeforePromo = ((product != null ? product.getProductPriceBeforePromo() : product_productPriceBeforePromo) == 0.0) ? 1 : 0;

            if ((dirtyFlags & 0x42L) != 0L) {
                if (productPriceBeforePromo != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        final long subtitleFlags = dirtyFlags & 0x66L;
        if (subtitleFlags != 0L) {
            // Worked case: a count of 2 keeps hideSubtitle at 1. A count of 0 copies the promo
            // test, giving 1 for a 0.0 price and 0 for 120.0.
            if (!stepperView_valueInt) {
                hideSubtitle = productPriceBeforePromo;
            }

            if (subtitleFlags != 0L) {
                if (hideSubtitle != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hideSubtitle = 0;
        }

        final long inStopFlags = dirtyFlags & 0x200L;
        int subtitleVisibility;
        if (inStopFlags != 0L) {
            // Bit 0x200 is set only when hideSubtitle is 0. An in-stop product then makes the
            // subtitle invisible (4), and otherwise it stays visible (0).
            if (product != null) {
                product_inStop = product.isInStop();
            }

            if (inStopFlags != 0L) {
                if (product_inStop) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if (product_inStop) {
                subtitleVisibility = 4;
            } else {
                subtitleVisibility = 0;
            }
        } else {
            subtitleVisibility = 0;
        }

        final long visibilityFlags = dirtyFlags & 0x66L;
        if (visibilityFlags != 0L) {
            // When hideSubtitle is 1, View.GONE (8) overrides the in-stop result. With a count of
            // 0 and a 120.0 price, only the in-stop check decides.
            if (hideSubtitle != 0) {
                subtitleVisibility = 8;
            }
        } else {
            subtitleVisibility = 0;
        }

        // These product-driven updates also pass the in-stop flag to both the stepper and the
        // price text.
        if ((dirtyFlags & 0x42L) != 0L) {
            ViewBindings.setInStop(this.stepper, product_inStop);
            this.stepper.setAnimationDurationMs(productPriceBeforePromoAnchor);
            ViewBindings.loadImage(this.imageView, product_pic);
            this.imageView.setScaleType(product_info_picScaleType);
            TextBindingAdapters.setText(this.titleText, product_title);
            ViewBindings.setVisible(this.priceText, product_inStop);
        }

        if ((dirtyFlags & 0x48L) != 0L) {
            this.stepper.setText(productCard_title);
        }
        // Runs for count changes (0x4), field 166 changes (0x20) or full invalidation, and pushes
        // the unboxed count into the stepper.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.stepper.setValue(stepperView_value);
        }
        // The step listener and card click listener are attached only on full invalidation, not on
        // every product or count change.
        if ((dirtyFlags & 0x40L) != 0L) {
            StepperUtils.setStepListener(this.stepper, this.stepperListener);
            this.cardLayout.setOnClickListener(this.clickHandler);
        }

        if ((dirtyFlags & 0x45L) != 0L) {
            // The stepper is enabled from count.visible, and stays disabled when there is no count
            // or no visible observable.
            this.stepper.setEnabled(visibleValue);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // Applies the handler's colors, or 0 for each color when no handler or ColorModel was
            // available.
            ButtonColorAdapters.setStepperColors(this.stepper, productCardButtonsColor, onProductCardButtonsColor, backgroundColor, primaryColor);
            this.subtitleView.setTextColor(onSurfaceLabelColor);
            final View subtitle = this.subtitleView;
            final int[][] states = ViewBindings.enabledStates;
            subtitle.getForeground().setTint(primaryColor);

            this.titleText.setTextColor(onSurfaceColor);
            this.priceText.setTextColor(onSurfaceLabelColor);
            // Background tint lists need API 21, so older builds keep the layout's own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardLayout.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            TextBindingAdapters.setText(this.subtitleView, productCard_subtitle);
        }
        // Runs whenever a count, product or full-invalidation bit was set, writing 0, 4 or 8 as
        // worked out above.
        if (visibilityFlags != 0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generated variable id to its setter and returns false for ids this layout does
        // not declare, so the caller can tell the variable was not accepted.
        if (61 == variableId) {
            setCount((ValueBinding<Integer>) variable);
        } else if (127 == variableId) {
            setTitle((String) variable);
        } else if (128 == variableId) {
            setItem((ChargedProduct) variable);
        } else if (131 == variableId) {
            setHandler((ChargedProductCallback) variable);
        } else {
            return false;
        }
        return true;
    }
}
