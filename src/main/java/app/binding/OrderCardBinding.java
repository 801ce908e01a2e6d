package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;

/**
 * Card showing an Order's title and date, with the OrdersListViewModel set alongside it.
 */
public abstract class OrderCardBinding extends ViewDataBinding {
    public OrdersListViewModel viewModel;
    public Order order;

    public final MaterialCardView cardView;

    public final TextView titleText;
    public final TextView dateText;

    public OrderCardBinding(final Object bindingComponent, final View root,
    final MaterialCardView card, final TextView title, final TextView date) {
        // Two observable slots for a subclass to register.
        super(bindingComponent, root, 2);
        this.cardView = card;
        this.titleText = title;
        this.dateText = date;
    }
    public abstract void setViewModel(OrdersListViewModel viewModel);
    public abstract void setOrder(Order order);
}
