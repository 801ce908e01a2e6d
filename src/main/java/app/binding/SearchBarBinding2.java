/*
 * Abstract binding for the company selection screen: an app bar with a search view above a
 * recycler view, all inside a coordinator. A subclass sets its CompanyListener search variable.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import companylist.CompanyListener;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  public SearchBarBinding2(Object _bindingComponent, View _root, AppBarLayout appBar,
      CoordinatorLayout coordinator, SearchView searchView, RecyclerView recyclerView) {
    // Reserves one observable slot. Each view is stored under the name of its parameter.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
  }

  public final static int NO_ID = 0;
  public final AppBarLayout appBar;
  public final CoordinatorLayout coordinator;
  public final SearchView searchView;
  public final RecyclerView recyclerView;
  /**
   * Null until the subclass's setSearch assigns it.
   */
  public CompanyListener search;

  public abstract void setSearch(CompanyListener search);

    public static SearchBarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated screen is added to root. The one-argument form
        // never attaches.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.select_company_fragment, root, attachToRoot, null);
    }

    public static SearchBarBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.select_company_fragment, null, false, null);
    }

    public static SearchBarBinding2 bind(View view) {
        return (SearchBarBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.select_company_fragment);
    }
}
