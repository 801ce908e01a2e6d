/*
 * Binds an order and the orders list view model to a card showing number, status, price, delivery
 * time and address, and forwards card clicks to the view model. setOrder and setViewModel register
 * observers and set dirty bits. executeBindings splits the work: order texts refresh on order
 * changes, colors on view model changes, and the price on either, since it needs both the order's
 * sum and the view model's formatter. A full refresh also attaches the click listener, which calls
 * selectIndex with whatever order and view model are bound at click time.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.order.OrderStatus;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import app.ui.ViewBindings;
import listeners.ClickListener;

public final class OrderItemBinding2 extends OrderCardBinding4 implements ClickListener.IndexCallback {

    /**
     * Bits: 0x1 order, 0x2 view model, 0x4 full refresh; the value starts as all ones until
     * invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView priceView;
    public final TextView timeView;
    public final TextView addressView;
    /**
     * Created once in the constructor with this binding as the callback and source id 1.
     */
    public final ClickListener clickCallback;

    public OrderItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six tagged views are mapped: card, date and status, then price, time and address at
        // indices 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.addressView = (TextView) bindings[5];
        this.addressView.setTag(null);
        super.cardView.setTag(null);
        super.dateView.setTag(null);
        super.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll requests the first pass, whose 0x4 step attaches it to the
        // card.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x4 remains, and masks 0x7, 0x5, 0x6 and 0x4 all contain it, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int mutableIndex, Object viewModel, int fieldId) {
        // Slot 0 is the order and slot 1 the view model, matching the updateRegistration calls in
        // the setters.
        switch (mutableIndex) {
            case 0 :
                return onChangeOrder((Order) viewModel, fieldId);
            case 1 :
                return onChangeViewModel((OrdersListViewModel) viewModel, fieldId);
        }
        return false;
    }

    private boolean onChangeOrder(Order order, int fieldId) {
        // Only a whole-object change (field id 0) is tracked; other field ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(OrdersListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        int viewModelStatusColor = 0;
        OrderStatus Status = null;
        int textColor = 0;
        int buttonColor = 0;
        int accentColor = 0;
        String viewModelDeliveryTime = null;
        OrdersListViewModel viewModel = mViewModel;
        String orderViewModelNumber = null;
        String orderViewModelAddress = null;
        String orderNumberText = null;
        Order order = this.order;
        double sum = 0.0;
        int orderStatusResid = 0;
        String price = null;

        if (((dirtyFlags & 0x7L) != 0)) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (order != null) {
                    // A null order leaves number, time, address and status null, and the status
                    // resource id at 0.
                    Status = order.getStatus();
                    orderViewModelNumber = order.getNumber();
                    viewModelDeliveryTime = order.getShortOrderDeliveryTimeFromTimeStr();
                    orderViewModelAddress = order.getOrderAddress();
                }

                if (Status != null) {
                    orderStatusResid = Status.resid;
                }
                // The order number is inserted into the history_order_number string resource
                // through String.format.
                orderNumberText = String.format(dateView.getResources().getString(R.string.history_order_number), orderViewModelNumber);
            }

            // The price is recomputed for any bit because it combines the order's sum with the
            // view model's formatter; with no formatter the price text is null, and with no order
            // a sum of 0.0 is formatted.
            if (order != null) {
                sum = order.getSum();
            }
            CurrencyPhoneFormatter priceFormatter = viewModel != null ? viewModel.formatter : null;
            price = priceFormatter != null ? priceFormatter.formatPrice(sum) : null;

            if ((dirtyFlags & 0x6L) != 0) {
                // A missing view model or color model leaves all four colors at 0.
                ColorModel nullableSource = viewModel != null ? viewModel.colorModel : null;

                if (nullableSource != null) {
                    viewModelStatusColor = nullableSource.getOnSurfaceColor();
                    textColor = nullableSource.getPrimaryColor();
                    buttonColor = nullableSource.getOnPrimaryColor();
                    accentColor = nullableSource.getSurfaceColor();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.priceView, price);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setText(this.timeView, viewModelDeliveryTime);
            TextBindingAdapters.setText(this.addressView, orderViewModelAddress);
            TextBindingAdapters.setText(this.dateView, orderNumberText);
            statusView.setText(orderStatusResid);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Price, time and address get their drawables tinted with the primary color and their
            // text in the on-surface color; the status text uses on-primary.
            ViewBindings.tintCompoundDrawables(this.priceView, textColor);
            this.priceView.setTextColor(viewModelStatusColor);
            ViewBindings.tintCompoundDrawables(this.timeView, textColor);
            this.timeView.setTextColor(viewModelStatusColor);
            ViewBindings.tintCompoundDrawables(this.addressView, textColor);
            this.addressView.setTextColor(viewModelStatusColor);
            dateView.setTextColor(viewModelStatusColor);
            statusView.setTextColor(buttonColor);
            // Background tints need API 21, so below it the card and status backgrounds are not
            // tinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                cardView.setBackgroundTintList(ColorStateList.valueOf(accentColor));
                statusView.setBackgroundTintList(ColorStateList.valueOf(textColor));
            }
        }

        // The listener is set only on a full refresh, because it reads the current order and view
        // model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void setViewModel(OrdersListViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void setOrder(Order order) {
        updateRegistration(0, order);
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void selectIndex(int sourceId) {

        // Reads the bound order and view model at click time; with no view model the click does
        // nothing, while a null order is still passed on.
        Order mOrderCache = this.order;

        OrdersListViewModel mViewModelCache = this.mViewModel;
        boolean mViewModelJavaLangObjectNull = false;
        mViewModelJavaLangObjectNull = (mViewModelCache) != (null);
        if (mViewModelJavaLangObjectNull) {
            mViewModelCache.onOrderClicked(mOrderCache);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 87 and 114 are the ones the two setters notify; any other id returns false.
        if (87 == variableId) {
            setViewModel((OrdersListViewModel) variable);
        } else if (114 == variableId) {
            setOrder((Order) variable);
        } else {
            return false;
        }
        return true;
    }
}
