/*
 * Renders one OrderProduct as a card showing modifiers text, an image, a quantity, a title and a
 * price or free label, colored from a BaseColorViewModel. Setters and observed changes set bits in
 * dirtyFlags under a lock and request a rebind. executeBindings later reads and clears those bits
 * in one step and updates only the views whose inputs changed. The handler is registered for
 * change events; the product is not.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.rubeacon.kofekult.R;

import app.common.CurrencyPhoneFormatter;
import adapters.TextBindingAdapters;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class OrderProductBinding2 extends OrderProductBinding {

    // 1 = handler changed, 2 = product changed, 4 = full rebind; higher bits select the price branch
    public long dirtyFlags = -1L;

    public OrderProductBinding2(View view, DataBindingComponent component) {
        // Looks up the six tagged views of the inflated layout once and hands the resulting array
        // to the private constructor.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private OrderProductBinding2(View view, DataBindingComponent component, Object[] bindings) {
        // Casts each array position to the view type the parent constructor expects, so the layout
        // and these indices must agree or the cast throws ClassCastException.
        super(component, view, (TextView)bindings[3], (ConstraintLayout)bindings[0], (ShapeableImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2]);

        nameView.setTag((Object)null);
        cardView.setTag((Object)null);
        imageView.setTag((Object)null);
        priceView.setTag((Object)null);
        quantityView.setTag((Object)null);
        totalView.setTag((Object)null);

        // Stores this binding on the root view so ViewDataBinding can find it from the view later.
        view.setTag(R.id.dataBinding, this);

        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setOrderProduct(OrderProduct product) {
        orderProduct = product;

        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is kept for the next one.
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void setHandler(BaseColorViewModel viewModel) {
        // Registers the handler in observable slot 0, replacing any earlier registration, so
        // onFieldChange hears this handler's changes.
        updateRegistration(0, viewModel);

        handler = viewModel;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so the code below
            // works on one fixed set while later setters start a new one.
            dirty = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        OrderProduct orderProduct = this.orderProduct;
        BaseColorViewModel baseViewModel = this.handler;
        // Non-zero when the product, the handler or a full rebind is pending; only then are values
        // read and the price branch chosen.
        long productOrHandler = dirty & 7L;

        String titleQuantity = null;
        double price = 0.0D;
        String modifiersTitle = null;
        int quantity = 0;
        boolean hasModifiers = false;
        boolean hasPrice = false;
        String title = null;
        String pic = null;
        boolean showQuantity = false;


        if (productOrHandler != 0L) {
            boolean productChanged = (dirty & 6L) != 0L;
            if (productChanged) {
                // A null product leaves every value at its default: no text, no image, quantity 0
                // and hidden views.
                if (orderProduct != null) {
                    modifiersTitle = orderProduct.getModifiersTitle();
                    titleQuantity = orderProduct.getTitleQuantity();
                    title = orderProduct.getTitle();
                    pic = orderProduct.getPic();
                    hasModifiers = orderProduct.hasModifiers();
                    quantity = orderProduct.getQuantity();
                }

                boolean moreThanOne;
                // The quantity view is shown only above one: a quantity of 1 hides it and 2 shows
                // it.
                if (quantity > 1) {
                    moreThanOne = true;
                } else {
                    moreThanOne = false;
                }

                showQuantity = moreThanOne;
            }

            if (orderProduct != null) {
                price = orderProduct.getPrice();
            }

            // A zero or negative price counts as no price, and the label will later show the free
            // string.
            if (price > 0.0D) {
                hasPrice = true;
            }
            if (productOrHandler != 0L) {
                // Adds bit 16 when the item is priced and bit 8 otherwise; only bit 16 leads to
                // the gift check below.
                if (hasPrice) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }
        }

        int onBackgroundLabelColor = 0;
        int surfaceColor = 0;
        int onBackgroundColor = 0;
        int onSurfaceColor = 0;
        // Colors are read when the handler changed or on a full rebind; a null handler or
        // ColorModel leaves them all at 0.
        if ((dirty & 5L) != 0L) {
            ColorModel colorModel = null;
            if (baseViewModel != null) {
                colorModel = baseViewModel.colorModel;
            }

            if (colorModel != null) {
                onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                surfaceColor = colorModel.getSurfaceColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                onSurfaceColor = colorModel.getOnSurfaceColor();
            }
        }

        boolean notGift;
        // For a priced item, notGift becomes the inverse of isGift; otherwise it stays false.
        if ((dirty & 16L) != 0L) {
            if (orderProduct != null) {
                notGift = orderProduct.isGift();
            } else {
                notGift = false;
            }

            notGift ^= true;
        } else {
            notGift = false;
        }

        long bindFlags = dirty & 7L;
        boolean showPrice;
        // Trace: a price of 150 on a non-gift gives showPrice true and bit 64; a price of 150 on a
        // gift, or a price of 0, gives false and bit 32.
        if (bindFlags != 0L) {
            if (!hasPrice) {
                showPrice = false;
            } else {
                showPrice = notGift;
            }

            if (bindFlags != 0L) {
                if (showPrice) {
                    dirty |= 64L;
                } else {
                    dirty |= 32L;
                }
            }
        } else {
            showPrice = false;
        }

        String formattedPrice = null;
        // Formatting runs only for a shown price; with no handler or formatter, the label receives
        // null.
        if ((dirty & 64L) != 0L) {
            CurrencyPhoneFormatter formatter = null;
            if (baseViewModel != null) {
                formatter = baseViewModel.formatter;
            }

            if (formatter != null) {
                formattedPrice = formatter.formatPrice(price);
            }
        }

        String displayedPrice = null;
        if ((dirty & 7L) != 0L) {
            if (showPrice) {
                displayedPrice = formattedPrice;
            } else {
                // Unpriced items and gifts show the free string from resources instead of a
                // number.
                displayedPrice = this.priceView.getResources().getString(R.string.free);
            }
        }

        // Product-driven views update only when the product changed or on a full rebind; a handler
        // change alone leaves them as they are.
        if ((dirty & 6L) != 0L) {
            ViewBindings.setVisible(this.nameView, hasModifiers);
            TextBindingAdapters.setText(this.nameView, modifiersTitle);
            ViewBindings.loadImage(this.imageView, pic);
            ViewBindings.setVisible(this.quantityView, showQuantity);
            TextBindingAdapters.setText(this.quantityView, titleQuantity);
            TextBindingAdapters.setText(this.totalView, title);
        }

        if ((dirty & 5L) != 0L) {
            this.nameView.setTextColor(onBackgroundLabelColor);

            int[][] states = ViewBindings.enabledStates;

            this.priceView.setTextColor(onSurfaceColor);
            this.quantityView.setTextColor(onSurfaceColor);
            this.totalView.setTextColor(onBackgroundColor);

            // Background tint needs API 21 or newer, so older devices keep the layout's
            // backgrounds while text colors still apply.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
                this.priceView.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
                this.quantityView.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }

        // The price text is set on any product, handler or full change, because it depends on both
        // inputs.
        if ((dirty & 7L) != 0L) {
            TextBindingAdapters.setText(this.priceView, displayedPrice);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long flags = this.dirtyFlags;
            return flags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing into them, because the full-rebind bit covers
            // every narrower change.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            BaseColorViewModel viewModel = (BaseColorViewModel)object;
            boolean changed = false;
            // Only field id 0 from the handler marks it dirty; any other id returns false, so no
            // rebind follows.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }

                changed = true;
            }

            return changed;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the two variable ids this layout uses to their setters and returns false for any
        // other id, which tells the caller the variable does not belong here.
        if (117 == variableId) {
            setOrderProduct((OrderProduct) variable);
        } else if (172 == variableId) {
            setHandler((BaseColorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
