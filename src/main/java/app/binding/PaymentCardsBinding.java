/*
 * Binds an order view model to a payment cards section. The model's color model tints the empty
 * text, the container and the footer. A tap on the empty text logs an analytics event and
 * dispatches navigation. setItem registers the model at observable slot 0, so its changes return
 * through onFieldChange and mark bit 0x1; invalidateAll marks 0x2. The binding itself is the click
 * callback, so a tap reads whichever item is current at that moment.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.impl.ConfigProvider;
import paymentcard.ProfilePaymentCardFragment;
import app.navigation2.ActionDispatcher;
import app.order.BaseOrderViewModel;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class PaymentCardsBinding extends FilterSection implements ClickListener.IndexCallback {

    // for data binding
    public static final SparseIntArray sViewsWithIds;

    static {
        // The id entry makes mapBindings put the recycler view at slot 3 of its four-entry array.
        sViewsWithIds = new SparseIntArray();

        // views
        sViewsWithIds.put(R.id.cardsRecyclerView, 3);
    }

    /**
     * Stays -1 only until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    // click listeners
    public final ClickListener clickCallback;

    public PaymentCardsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PaymentCardsBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view,

                // empty text
                (TextView) objects[2],

                // recycler view
                (RecyclerView) objects[3],

                // content container
                (LinearLayout) objects[0],

                // footer text
                (TextView) objects[1]);

        // bindings

        {
            this.emptyText.setTag(null);
            this.footerText.setTag(null);
        }

        // content container
        this.contentContainer.setTag(null);
        // store instance on the root view
        view.setTag(R.id.dataBinding, this);

        // click listeners
        this.clickCallback = new ClickListener(this, 1);

        // This full rebind is the pass that attaches clickCallback to the empty text.
        invalidateAll();
    }

    @Override
    public final void setItem(BaseOrderViewModel item) {
        // Registering at index 0 ties this item's change events to case 0 of onFieldChange; a new
        // item replaces whatever was registered at that index.
        updateRegistration(0, item);
        this.item = item;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        // 172 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int position) {
        // Go to profile payment card page
        final var item = this.item;
        // With no item the tap does nothing. position is never read, because the only listener,
        // built with index 1, calls back here.
        if (item != null) {
            // The analytics object is cast to ConfigProvider, and the event goes through its
            // config with a single meta_tag parameter.
            final ConfigProvider analytics = (ConfigProvider) item.analytics;
            final ArrayMap params = new ArrayMap<>(1);
            params.put("meta_tag", "screen_profile_main");
            analytics.config.logEvent("profile_add_payment_card_clicked", params);
            ((ActionDispatcher) item.navigator.dispatcher).dispatch(ProfilePaymentCardFragment.logger);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final var item = this.item;

        // model changes

        int backgroundColor = 0;
        int onBackgroundColor = 0;
        int primaryColor = 0;

        // A null item or a null color model leaves all three colors at 0, and the views are still
        // set to those zero colors.
        if ((dirtyFlags & 0x3L) != 0L) {
            final ColorModel colorModel = item == null ? null : item.colorModel;
            if (colorModel != null) {
                backgroundColor = colorModel.getBackgroundColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                primaryColor = colorModel.getPrimaryColor();
            }
        }

        // view changes

        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindings.tintCompoundDrawables(this.emptyText, primaryColor);
            this.emptyText.setTextColor(onBackgroundColor);
            this.contentContainer.setBackground(new ColorDrawable(backgroundColor));
            this.footerText.setTextColor(primaryColor);
        }

        // Only a full rebind sets the listener; an item change (0x1) recolors the views without
        // setting it again.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.emptyText.setOnClickListener(this.clickCallback);
        }
    }

    /**
     * Returns true from setItem, an observed change or invalidateAll until executeBindings clears
     * the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Only index 0 is handled, which is the item registered in setItem.
        switch (index) {
            case 0: {
                final var item = (BaseOrderViewModel) object;

                // Field id 0 marks the item dirty. Any other field id falls through to the default
                // case and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }

                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (172 == variableId) {
            setItem((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
