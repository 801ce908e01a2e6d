package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;

/**
 * Order list card. The order and the list view model are set separately, and both are null until
 * set.
 */
public abstract class OrderCardBinding4 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView dateView;
    public final TextView statusView;
    public OrdersListViewModel mViewModel;
    public Order order;

    public OrderCardBinding4(final Object obj, final View view, final MaterialCardView cardView, final TextView dateView, final TextView statusView) {
        super(obj, view, 2);
        this.cardView = cardView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    public abstract void setViewModel(final OrdersListViewModel p0);

    public abstract void setOrder(final Order p0);
}
