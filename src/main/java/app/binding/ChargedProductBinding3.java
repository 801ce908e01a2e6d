/*
 * Binds one charged product row of the menu search results to the product and to the search view
 * model. The product supplies the image, the title, the stop state and the properties whose price
 * is shown. The view model supplies the price formatter, the colors and the click handling.
 * Setters and field-change callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. A tap on the row goes through clickCallback into selectIndex, which logs the click and
 * hands the product to the view model's analytics action.
 */
package app.binding;

import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import listeners.ClickListener;
import search.SearchMenuViewModel;
import tracking.TrackingDependencies;

public final class ChargedProductBinding3 extends ChargedProductBinding2 implements ClickListener.IndexCallback {
    /**
     * Click listener with id 1 that routes row taps back to selectIndex; it is attached in
     * executeBindings during a full refresh.
     */
    public final ClickListener clickCallback;
    /**
     * Pending work as bits: 1 the properties object replaced or changed as a whole, 2 the product,
     * 4 the holder, 8 the properties' property 135, 16 a full refresh; every read and write
     * happens under synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ChargedProductBinding3(View view, DataBindingComponent dataBindingComponent) {
        // Collects the five tagged views into an array by slot; slot 0 is the root layout and
        // slots 1 to 4 go to the base class.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ChargedProductBinding3(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 3 becomes nameView and slot 2 priceView, so the slot order differs from the
        // argument order.
        super(dataBindingComponent, view, (ShapeableImageView) mapBindings[1], (TextView) mapBindings[3], (TextView) mapBindings[2], (TextView) mapBindings[4]);
        // Marks everything dirty, though invalidateAll at the end of the constructor replaces this
        // with the full-refresh bit 16.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag((Object) null);
        this.image.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        // Requests the first rebind, which attaches the click listener and fills every view.
        invalidateAll();
    }

    @Override
    public final void setProduct(ChargedProduct chargedProduct) {
        // Listens to the new product under local field id 1, so its change notifications reach
        // onFieldChange case 1.
        updateRegistration(1, chargedProduct);
        this.product = chargedProduct;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Announces variable id 128, the same id setVariable maps to setProduct.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public final void setHolder(SearchMenuViewModel searchMenuViewModel) {
        // Local field id 2 routes holder notifications to onChangeHolder; 172 is the id
        // setVariable maps to setHolder.
        updateRegistration(2, searchMenuViewModel);
        this.holder = searchMenuViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void selectIndex(int i) {
        // Nothing happens when no holder is bound, and the index argument is not consulted because
        // the row has a single callback.
        ChargedProduct chargedProduct = this.product;
        SearchMenuViewModel searchMenuViewModel = this.holder;
        if (searchMenuViewModel != null) {
            String productId = chargedProduct.getProductId();
            String title = chargedProduct.getTitle();
            TrackingDependencies tracking = searchMenuViewModel.analyticsHelper;
            // Report the clicked search result before opening the product
            ArrayMap map = new ArrayMap<>(3);
            map.put("meta_tag", "screen_menu_search");
            map.put("product_id", productId);
            map.put("product_title", title);
            tracking.tracker.logEvent("menu_search_result_clicked", map);
            // After logging, the product itself is passed to the view model's analytics action.
            searchMenuViewModel.analytics.execute(chargedProduct);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Takes the pending bits and clears them under the lock, so changes that arrive while
            // the views are updated set fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChargedProduct chargedProduct = this.product;
        BaseColorViewModel baseColorViewModel = this.holder;
        // 31 covers all five bits, and the price depends on the product, its properties and the
        // holder, so any pending bit recomputes it. Example: with only the holder changed (j = 4),
        // j & 18 is 0, so the title, pic and inStop defaults are not applied, while the price and
        // colors are.
        long j2 = 31 & j;
        String title;
        String pic;
        int errorColor;
        int onBackgroundColor;
        int primaryColor;
        String price;
        boolean inStop;
        if (j2 != 0) {
            // Product fields are read only when the product itself or a full refresh is pending.
            if ((j & 18) != 0 && chargedProduct != null) {
                title = chargedProduct.getTitle();
                pic = chargedProduct.getPic();
                inStop = chargedProduct.isInStop();
            } else {
                inStop = false;
                title = null;
                pic = null;
            }
            IntermediateProductProperties intermediateProductProperties = chargedProduct != null ? chargedProduct.getIntermediateProductProperties() : null;
            // Re-registers field id 0 on every pass so the listener follows the properties object
            // of the current product; a later change of its property 135 sets bit 8 and only the
            // price is rebound.
            updateRegistration(0, intermediateProductProperties);
            CurrencyPhoneFormatter currencyPhoneFormatter = baseColorViewModel != null ? baseColorViewModel.formatter : null;
            // The price falls back to 0.0 without properties, and the text is null without a
            // formatter.
            double d = intermediateProductProperties != null ? intermediateProductProperties.getProductWithAddedModifiersPrice() : 0.0d;
            price = currencyPhoneFormatter != null ? currencyPhoneFormatter.formatPrice(d) : null;
            // Colors are read only when the holder or a full refresh is pending; a missing color
            // model yields 0, a fully transparent color.
            if ((j & 20) != 0) {
                ColorModel colorModel;
                if (baseColorViewModel != null) {
                    colorModel = baseColorViewModel.colorModel;
                } else {
                    colorModel = null;
                }
                if (colorModel != null) {
                    errorColor = colorModel.getErrorColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    primaryColor = colorModel.getPrimaryColor();
                } else {
                    errorColor = 0;
                    onBackgroundColor = 0;
                    primaryColor = 0;
                }
            } else {
                errorColor = 0;
                onBackgroundColor = 0;
                primaryColor = 0;
            }
        } else {
            errorColor = 0;
            onBackgroundColor = 0;
            inStop = false;
            primaryColor = 0;
            price = null;
            title = null;
            pic = null;
        }
        // The click listener is attached only on a full refresh.
        if ((j & 16) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        // priceView receives the product title here and nameView the formatted price below; both
        // visibility helpers take inStop.
        if ((18 & j) != 0) {
            ViewBindings.loadImage(this.image, pic);
            ViewBindings.setInvisible(this.nameView, inStop);
            TextBindingAdapters.setText(this.priceView, title);
            ViewBindings.setVisible(this.descriptionView, inStop);
        }
        if (j2 != 0) {
            TextBindingAdapters.setText(this.nameView, price);
        }
        // Applies primary to nameView, on-background to priceView and error to descriptionView.
        if ((j & 20) != 0) {
            this.nameView.setTextColor(primaryColor);
            this.priceView.setTextColor(onBackgroundColor);
            this.descriptionView.setTextColor(errorColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including bits set after the last executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only bit 16; the masks 18, 20 and 31 all include
            // 16, so every view block runs.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    // Marks the bindings dirty when an observed field changes.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The local field id given to updateRegistration picks the handler: 0 properties, 1
        // product, 2 holder; other ids return false.
        switch (i) {
            case 0:
                return onChangeProductProperties((IntermediateProductProperties) obj, i2);
            case 1:
                return onChangeProduct((ChargedProduct) obj, i2);
            case 2:
                return onChangeHolder((SearchMenuViewModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeProductProperties(IntermediateProductProperties intermediateProductProperties, int i) {
        // Property id 0 means the whole object changed and sets bit 1; id 135 sets bit 8; any
        // other id leaves the flags alone.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 135) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    private boolean onChangeProduct(ChargedProduct chargedProduct, int i) {
        // Only whole-object changes (property id 0) mark the product dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHolder(SearchMenuViewModel searchMenuViewModel, int i) {
        // Only whole-object changes (property id 0) mark the holder dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id, so the caller can tell that the variable does
        // not belong to this layout.
        if (128 == variableId) {
            setProduct((ChargedProduct) variable);
        } else if (172 == variableId) {
            setHolder((SearchMenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
