/*
 * Binds basket_extra_check_order_items_list, exposing one RecyclerView. setItems takes a
 * CheckoutViewModel and is implemented by the binding the runtime returns. setViewModel forwards
 * to setItems, so either name sets the same variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.CheckoutViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public RecyclerListBinding(final Object _bindingComponent, final View _root,
      final RecyclerView listView) {
    // One observable local field is tracked by the base binding.
    super(_bindingComponent, _root, 1);
    this.listView = listView;
  }
  public abstract void setItems(CheckoutViewModel items);

    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the list is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_extra_check_order_items_list, root, attachToRoot, null);
    }

    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_extra_check_order_items_list, null, false, null);
    }

    public static RecyclerListBinding bind(View view) {
        return (RecyclerListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_extra_check_order_items_list);
    }

    public void setViewModel(CheckoutViewModel value) {
        // Forwards with no extra logic, so its behaviour is entirely that of the subclass's
        // setItems.
        setItems(value);
    }
}
