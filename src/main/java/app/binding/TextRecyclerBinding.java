/*
 * Abstract binding for the basket suggestion list: a title text above a recycler view, with a
 * ChargedProductViewModel list variable set by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.charged.ChargedProductViewModel;

public abstract class TextRecyclerBinding extends ViewDataBinding {
  /**
   * The root view is the first parameter and the binding component the last. One observable slot
   * is reserved.
   */
  public TextRecyclerBinding(View _root, TextView textView, RecyclerView recyclerView4, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.titleView = textView;
    this.recyclerView = recyclerView4;
  }
  public final TextView titleView;
  public final RecyclerView recyclerView;
  public ChargedProductViewModel list;

  public abstract void setList(ChargedProductViewModel list);

    public static TextRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_suggestion_list, root, attachToRoot, null);
    }

    public static TextRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_suggestion_list, null, false, null);
    }

    public static TextRecyclerBinding bind(View view) {
        // Returns the binding for an already inflated basket_suggestion_list view, cast to this
        // type.
        return (TextRecyclerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_suggestion_list);
    }
}
