/*
 * Binds history_current_item: a card with a title text and a date text, bound to an order list
 * view model and an Order. The binding the runtime returns for that layout implements setViewModel
 * and setOrder.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;

public abstract class OrderCardBinding2 extends ViewDataBinding {
  public OrdersListViewModel mViewModel;

  public Order order;

  public final MaterialCardView orderCard;

  public final TextView titleView;

  public final TextView dateView;

  public OrderCardBinding2(final Object _bindingComponent, final View _root,
      final MaterialCardView orderCard, final TextView titleView,
      final TextView dateView) {
    // Two observable local fields are tracked by the base binding.
    super(_bindingComponent, _root, 2);
    this.orderCard = orderCard;
    this.titleView = titleView;
    this.dateView = dateView;
  }
  public abstract void setViewModel(OrdersListViewModel mViewModel);
  public abstract void setOrder(Order order);

    public static OrderCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the card is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.history_current_item, root, attachToRoot, null);
    }

    public static OrderCardBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.history_current_item, null, false, null);
    }

    public static OrderCardBinding2 bind(View view) {
        // Wraps an already inflated card view instead of inflating a new one.
        return (OrderCardBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.history_current_item);
    }
}
