/*
 * Binds an order history card to an Order and an OrdersListViewModel. The order supplies number,
 * status, delivery time, address and sum; the view model supplies the price formatter and the
 * colors. A click on the card calls the view model's onOrderClicked with the current order. In
 * dirtyFlags, bit 0x1 marks order, 0x2 marks the view model and 0x4 a full invalidation. Setters
 * and observed changes set bits and request a rebind, and executeBindings reads and clears them,
 * then rewrites only the views whose inputs changed.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.order.OrderStatus;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.rubeacon.kofekult.R;

import listeners.ClickListener;

public final class OrderCardBinding3 extends OrderCardBinding2 implements ClickListener.IndexCallback {

    public long dirtyFlags = -1L;
    /**
     * Views held here in addition to the card, title and date views kept by the superclass.
     */
    public final TextView priceView;
    public final TextView timeView;
    public final TextView addressView;
    public final ClickListener clickListener;

    public OrderCardBinding3(View root, DataBindingComponent bindingComponent) {
        // Six views are mapped: slot 0 the card, 1 titleView, 2 dateView, 3 priceView, 4 timeView,
        // 5 addressView.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private OrderCardBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        priceView = (TextView) bindings[3];
        priceView.setTag(null);
        timeView = (TextView) bindings[4];
        timeView.setTag(null);
        addressView = (TextView) bindings[5];
        addressView.setTag(null);
        orderCard.setTag(null);
        titleView.setTag(null);
        dateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener calls back into selectIndex with index 1; selectIndex ignores the index.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies every mask in executeBindings, so all views are refreshed and
            // the card's click listener is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order registration and 1 the view-model registration, matching the
        // slots used in setOrder and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((Order) object, fieldId);
            case 1 :
                return onChangeViewModel((OrdersListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(OrdersListViewModel viewModel) {
        // Registering in slot 1 routes the view model's notifications to onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void setOrder(Order order) {
        updateRegistration(0, order);
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        // Both fields are read when the click happens, so the click acts on whatever was last
        // bound. With no view model the click does nothing, while a null order is passed on
        // unchanged.
        Order order = this.order;
        OrdersListViewModel target = this.mViewModel;

        if (target != null) {
            target.onOrderClicked(order);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock means changes made during binding set new bits
            // and get another pass.
            this.dirtyFlags = 0L;
        }
        Order order = this.order;
        BaseColorViewModel viewModel = mViewModel;
        int orderStatusResid = 0;
        String orderShortOrderDeliveryTimeFromTimeStr = null;
        String orderOrderAddress = null;
        String viewModelFormattedOrderSum = null;
        String orderNumberTitle = null;
        int viewModelColorModelPrimaryColor = 0;
        int viewModelColorModelOnPrimaryColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Order text fields are read only when the order changed or on full invalidation; with
            // a null order the time, address and number stay null.
            if ((dirtyFlags & 0x5L) != 0) {
                OrderStatus orderStatus = null;
                String orderNumber = null;
                if (order != null) {
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.number
                    orderNumber = order.getNumber();
                    // read order.shortOrderDeliveryTimeFromTimeStr
                    orderShortOrderDeliveryTimeFromTimeStr = order.getShortOrderDeliveryTimeFromTimeStr();
                    // read order.orderAddress
                    orderOrderAddress = order.getOrderAddress();
                }

                // read order.status.resid
                orderStatusResid = orderStatus != null ? orderStatus.resid : 0;
                // read String.format(titleView.getResources().getString(R.string.history_order_number), order.number)
                orderNumberTitle = String.format(titleView.getResources().getString(R.string.history_order_number), orderNumber);
            }

            // read order.sum
            double orderSum = order != null ? order.getSum() : 0.0;

            // The price needs both the order's sum and the view model's formatter, so it is
            // formatted whenever any bit is set; with no view model or formatter the price text
            // stays null.
            CurrencyPhoneFormatter viewModelFormatter = null;
            if (viewModel != null) {
                viewModelFormatter = viewModel.formatter;
            }
            if (viewModelFormatter != null) {
                viewModelFormattedOrderSum = viewModelFormatter.formatPrice(orderSum);
            }

            // Colors depend only on the view model or a full invalidation; with no color model
            // both stay 0.
            if ((dirtyFlags & 0x6L) != 0) {
                ColorModel viewModelColorModel = null;
                if (viewModel != null) {
                    viewModelColorModel = viewModel.colorModel;
                }
                if (viewModelColorModel != null) {
                    // read viewModel.colorModel.primaryColor
                    viewModelColorModelPrimaryColor = viewModelColorModel.getPrimaryColor();
                    // read viewModel.colorModel.onPrimaryColor
                    viewModelColorModelOnPrimaryColor = viewModelColorModel.getOnPrimaryColor();
                }
            }
        }
        // The click listener depends on no variable, so it is attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.orderCard.setOnClickListener(clickListener);
        }
        // Price, time, address and title use the on-primary color for text, and the first three
        // also for their compound drawables. The date uses the primary color for text over an
        // on-primary background tint, the reverse of the card, whose background tint is primary.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.tintCompoundDrawables(this.priceView, viewModelColorModelOnPrimaryColor);
            this.priceView.setTextColor(viewModelColorModelOnPrimaryColor);
            ViewBindings.tintCompoundDrawables(this.timeView, viewModelColorModelOnPrimaryColor);
            this.timeView.setTextColor(viewModelColorModelOnPrimaryColor);
            ViewBindings.tintCompoundDrawables(this.addressView, viewModelColorModelOnPrimaryColor);
            this.addressView.setTextColor(viewModelColorModelOnPrimaryColor);
            this.titleView.setTextColor(viewModelColorModelOnPrimaryColor);
            this.dateView.setTextColor(viewModelColorModelPrimaryColor);
            // Background tint lists are set only when getBuildSdkInt reports 21 or higher; below
            // that only text colors and drawable tints change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.orderCard.setBackgroundTintList(ColorStateList.valueOf(viewModelColorModelPrimaryColor));
                this.dateView.setBackgroundTintList(ColorStateList.valueOf(viewModelColorModelOnPrimaryColor));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.priceView, viewModelFormattedOrderSum);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setText(this.timeView, orderShortOrderDeliveryTimeFromTimeStr);
            TextBindingAdapters.setText(this.addressView, orderOrderAddress);
            // The title uses the history_order_number string resource as the format pattern, with
            // the order number as its argument.
            TextBindingAdapters.setText(this.titleView, orderNumberTitle);
            int[][] enabledStates = ViewBindings.enabledStates;
            this.dateView.setText(orderStatusResid);
        }
    }

    /**
     * fieldId 0 is a whole-object change of the order and marks bit 0x1; other property ids return
     * false and trigger no rebind.
     */
    private boolean onChangeOrder(Order order, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the view model, marking bit 0x2.
     */
    private boolean onChangeViewModel(OrdersListViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 87 and 114 match those passed to notifyPropertyChanged by setViewModel and setOrder;
        // unknown ids return false.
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
