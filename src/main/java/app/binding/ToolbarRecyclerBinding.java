/*
 * Abstract binding for the points gifts list screen: a coordinator with a toolbar and a
 * FadeRecyclerView, and an order variable of type ChargedProductListViewModel. AppBarBinding
 * extends it and adds the app bar views plus the color and inset logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.view.custom.FadeRecyclerView;

import app.brimerex.ChargedProductListViewModel;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public ToolbarRecyclerBinding(Object _bindingComponent, View _root,
      CoordinatorLayout CLayout, FadeRecyclerView recyclerView, Toolbar toolbar) {
    // Reserves one observable slot, which AppBarBinding fills with the order model in setOrder.
    super(_bindingComponent, _root, 1);
    this.coordinator = CLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public final static int NO_ID = 0;
  public final CoordinatorLayout coordinator;
  public final FadeRecyclerView recyclerView;
  public final Toolbar toolbar;
  /**
   * Read by the subclass's executeBindings on each pass, and null until setOrder assigns it.
   */
  public ChargedProductListViewModel order;

  public abstract void setOrder(ChargedProductListViewModel order);

    public static ToolbarRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.points_gifts_list_fragment, root, attachToRoot, null);
    }

    public static ToolbarRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.points_gifts_list_fragment, null, false, null);
    }

    public static ToolbarRecyclerBinding bind(View view) {
        return (ToolbarRecyclerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.points_gifts_list_fragment);
    }
}
