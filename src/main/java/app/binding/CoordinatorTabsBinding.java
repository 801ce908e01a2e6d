package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.view.custom.FadeRecyclerView;

import app.menu.CategoryHandler;

/**
 * Coordinator screen with tabs, toolbar and a fading list, bound to the category handler.
 */
public abstract class CoordinatorTabsBinding extends ViewDataBinding {
  public CategoryHandler listModel;

  public final CoordinatorLayout rootLayout;

  public final FadeRecyclerView listView;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  /**
   * Root layout first, then list, tabs and toolbar; the cast order in a subclass must match.
   */
  public CoordinatorTabsBinding(final Object _bindingComponent, final View _root,
      final CoordinatorLayout rootLayout, final FadeRecyclerView listView,
      final TabLayout tabs, final Toolbar toolbar) {
    // One observer slot, index 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }
  public static final int BINDING_VERSION = 0;
  public abstract void setListModel(CategoryHandler listModel);

    public static CoordinatorTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_regular_fragment, root, attachToRoot, null);
    }

    public static CoordinatorTabsBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_regular_fragment, null, false, null);
    }

    public static CoordinatorTabsBinding bind(View view) {
        return (CoordinatorTabsBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_regular_fragment);
    }
}
