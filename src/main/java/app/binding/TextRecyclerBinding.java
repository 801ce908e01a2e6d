package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chargeditem.ChargedProductViewModel;

public abstract class TextRecyclerBinding extends ViewDataBinding {
  /**
   * Unlike most sibling bindings, the root comes first and the binding component last.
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
}
