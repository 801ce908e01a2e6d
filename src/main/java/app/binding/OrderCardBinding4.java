/*
 * Declares the abstract binding for an order history card with a Material card, a date text and a
 * status text. The Order shown and the OrdersListViewModel that owns the list are set through
 * separate abstract setters. The static helpers inflate the card layout or bind to a view already
 * inflated from it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;

public abstract class OrderCardBinding4 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView dateView;
    public final TextView statusView;
    public OrdersListViewModel mViewModel;
    public Order order;

    public OrderCardBinding4(final Object obj, final View view, final MaterialCardView cardView, final TextView dateView, final TextView statusView) {
        // Reserves two observable local field slots in the base class.
        super(obj, view, 2);
        this.cardView = cardView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    /**
     * Here setViewModel is abstract and takes the list view model directly, unlike the forwarding
     * setViewModel helpers on other bindings.
     */
    public abstract void setViewModel(final OrdersListViewModel p0);

    public abstract void setOrder(final Order p0);

    public static OrderCardBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.history_issued_item, root, attachToRoot, null);
    }

    public static OrderCardBinding4 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.history_issued_item, null, false, null);
    }

    public static OrderCardBinding4 bind(View view) {
        // The cast assumes the view was inflated from the order card layout.
        return (OrderCardBinding4) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.history_issued_item);
    }
}
