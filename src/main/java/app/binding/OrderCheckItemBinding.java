/*
 * Abstract binding for one line of an order check: a container with title and value texts, bound
 * to an OrderCheck.Item and to a CheckoutViewModel held in the field named handler. setCheckState
 * is a second entry point that forwards to setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.validation.OrderCheck;

import app.checkout2.CheckoutViewModel;

public abstract class OrderCheckItemBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView titleView;
  public final TextView valueView;
  public CheckoutViewModel handler;
  public OrderCheck.Item item;
  
  public OrderCheckItemBinding(View _root, LinearLayout container, TextView titleView,
      TextView valueView, Object _bindingComponent) {
    // Only one observable local field is registered, even though two variables are declared.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setItem(OrderCheck.Item item);

  public abstract void setViewModel(CheckoutViewModel handler);

    public static OrderCheckItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_check_item, root, attachToRoot, null);
    }

    public static OrderCheckItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_check_item, null, false, null);
    }

    public static OrderCheckItemBinding bind(View view) {
        return (OrderCheckItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_check_item);
    }

    /**
     * Delegates to setViewModel, so both names set the same CheckoutViewModel variable.
     */
    public void setCheckState(CheckoutViewModel value) {
        setViewModel(value);
    }
}
