/*
 * Abstract binding with a label TextView and a date TextView, bound to an OrderResponse and an
 * OrderViewModel2 handler. The factories inflate or bind the basket success dialog layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.response.order.OrderResponse;

import order.OrderViewModel2;

public abstract class OrderHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public final TextView labelView;
  public final TextView dateView;
  public OrderViewModel2 handler;
  public OrderResponse order;
  
  /**
   * This constructor takes the binding component first, in the same order as the super call.
   */
  public OrderHeaderBinding(Object _bindingComponent, View _root,
      TextView labelView, TextView dateView) {
    super(_bindingComponent, _root, 1);
    this.labelView = labelView;
    this.dateView = dateView;
  }

  public abstract void setOrder(OrderResponse order);

  public abstract void setHandler(OrderViewModel2 handler);

    public static OrderHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_success_dialog, root, attachToRoot, null);
    }

    public static OrderHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_success_dialog, null, false, null);
    }

    /**
     * The view passed to bind must come from the basket success dialog layout, or the cast fails.
     */
    public static OrderHeaderBinding bind(View view) {
        return (OrderHeaderBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_success_dialog);
    }
}
