/*
 * Declares the order_history_fragment binding: app bar, collapsing toolbar, coordinator, fading
 * recycler view, swipe-refresh layout and toolbar references, plus a bindable OrdersListViewModel.
 * The static inflate overloads and bind return instances for that layout, and a subclass must
 * implement setViewModel. DEFAULT_VALUE is set to zero once in the static block.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;

public abstract class OrdersListBinding extends ViewDataBinding {
  /**
   * A blank static final, so the static initializer must assign it exactly once before the class
   * is used.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FadeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public OrdersListViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public OrdersListBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      FadeRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    // Requests two observable local field slots from ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The parameter is nullable, so an implementation must cope with a cleared model.
   */
  public abstract void setViewModel(@Nullable OrdersListViewModel viewModel);

    public static OrdersListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_history_fragment, root, attachToRoot, null);
    }

    public static OrdersListBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the layout parameters of the root element are not applied, and the
        // caller must attach the root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_history_fragment, null, false, null);
    }

    public static OrdersListBinding bind(View view) {
        return (OrdersListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_history_fragment);
    }
}
