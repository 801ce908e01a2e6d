/*
 * Declares the view holder for the basket_time_option layout: seven non-null view references, one
 * bindable CheckoutViewModel, and static factories that inflate or attach that layout through
 * ViewDataBinding. A concrete subclass must implement setViewModel; callers get an instance from
 * inflate or bind and then set the view model.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.checkout2.CheckoutViewModel;

public abstract class AddressFormBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CheckoutViewModel viewModel;

  public AddressFormBinding2(Object _bindingComponent, View _root, TextView actionView,
      SwitchMaterial switchView, TextView descriptionView, LinearLayout contentLayout,
      TextView footerView, LinearLayout footerLayout, TextView titleView) {
    // The third argument tells ViewDataBinding how many local observable fields to track; one slot
    // is requested here.
    super(_bindingComponent, _root, 1);
    this.actionView = actionView;
    this.contentLayout = contentLayout;
    this.descriptionView = descriptionView;
    this.footerLayout = footerLayout;
    this.footerView = footerView;
    this.switchView = switchView;
    this.titleView = titleView;
  }

  /**
   * Declared nullable, so an implementation must handle a cleared view model.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

    /**
     * With attachToRoot true the inflated tree is also added to root; with false, root is only
     * used for the layout parameters.
     */
    public static AddressFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_time_option, root, attachToRoot, null);
    }

    public static AddressFormBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_time_option, null, false, null);
    }

    /**
     * Wraps a view that was already inflated; the cast assumes the view came from
     * basket_time_option.
     */
    public static AddressFormBinding2 bind(View view) {
        return (AddressFormBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_time_option);
    }
}
