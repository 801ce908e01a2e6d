package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;

/**
 * Order card with a title and a second text, bound to the orders list view model and one order.
 */
public abstract class OrderCardBinding2 extends ViewDataBinding {
  public OrdersListViewModel viewModel;

  public Order order;

  public final MaterialCardView orderCard;

  public final TextView orderTitle;

  public final TextView textView18;

  public OrderCardBinding2(final Object _bindingComponent, final View _root,
      final MaterialCardView orderCard, final TextView orderTitle,
      final TextView textView18) {
    // Two observer slots, indexes 0 and 1.
    super(_bindingComponent, _root, 2);
    this.orderCard = orderCard;
    this.orderTitle = orderTitle;
    this.textView18 = textView18;
  }
  public abstract void setViewModel(OrdersListViewModel viewModel);
  public abstract void setOrder(Order order);
}
