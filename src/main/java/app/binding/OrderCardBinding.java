/*
 * Binds the history_cancel_item layout (a material card with a title and a date) to one Order and
 * an OrdersListViewModel. A caller inflates or binds the layout, then supplies both objects
 * through the abstract setters, which a subclass implements to fill the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;

public abstract class OrderCardBinding extends ViewDataBinding {
    /**
     * Both variables are only stored here and stay null until their setters run.
     */
    public OrdersListViewModel viewModel;
    public Order order;

    public final MaterialCardView cardView;

    public final TextView titleText;
    public final TextView dateText;

    public OrderCardBinding(final Object bindingComponent, final View root,
    final MaterialCardView card, final TextView title, final TextView date) {
        // Passes two observable field slots to ViewDataBinding.
        super(bindingComponent, root, 2);
        this.cardView = card;
        this.titleText = title;
        this.dateText = date;
    }
    public abstract void setViewModel(OrdersListViewModel viewModel);
    public abstract void setOrder(Order order);

    /**
     * Inflates under root; attachToRoot decides whether the new tree is added to root or only
     * takes its layout parameters.
     */
    public static OrderCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.history_cancel_item, root, attachToRoot, null);
    }

    public static OrderCardBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.history_cancel_item, null, false, null);
    }

    public static OrderCardBinding bind(View view) {
        return (OrderCardBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.history_cancel_item);
    }
}
