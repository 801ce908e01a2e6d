/*
 * Abstract binding for the address list screen: a coordinator root with a toolbar, a recycler
 * view, an action button and a progress bar. A subclass sets its one state variable.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.profile.address2.BaseAddressListViewModel;
import app.profile.address2.AddressListViewModel;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
  /**
   * Views are stored by position: CLayout becomes rootLayout and materialButton becomes
   * actionButton.
   */
  public RecyclerButtonBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, CoordinatorLayout CLayout,
      MaterialButton materialButton, ProgressBar progressBar, Toolbar toolbar) {
    // Reserves two observable slots for the subclass.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.rootLayout = CLayout;
    this.actionButton = materialButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
  public final static int NO_ID = 0;
  public final RecyclerView recyclerView;
  public final CoordinatorLayout rootLayout;
  public final MaterialButton actionButton;
  public final ProgressBar progressBar;
  public final Toolbar toolbar;
  /**
   * The field is declared as BaseAddressListViewModel while setState takes an
   * AddressListViewModel, so readers of the field see the base type.
   */
  public BaseAddressListViewModel state;

  public abstract void setState(AddressListViewModel state);

    public static RecyclerButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated screen is added to root. The one-argument form
        // never attaches.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_list_fragment, root, attachToRoot, null);
    }

    public static RecyclerButtonBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_list_fragment, null, false, null);
    }

    public static RecyclerButtonBinding bind(View view) {
        return (RecyclerButtonBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.address_list_fragment);
    }
}
