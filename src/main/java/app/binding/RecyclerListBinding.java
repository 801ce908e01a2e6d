package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.CheckoutViewModel;

/**
 * Holds only the list view; setItems takes the checkout view model, not a list.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public RecyclerListBinding(final Object _bindingComponent, final View _root,
      final RecyclerView listView) {
    // One observer slot, index 0.
    super(_bindingComponent, _root, 1);
    this.listView = listView;
  }
  public abstract void setItems(CheckoutViewModel items);
}
