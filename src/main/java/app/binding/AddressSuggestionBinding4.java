/*
 * Holds the views of one address suggestion row (a type icon and two text views) and its two bound
 * variables, an address view model and a suggestion. The static factories inflate or bind the
 * address_suggestion_search_item layout through the data binding runtime. Whatever subclass the
 * runtime returns implements the two setters, which store a variable and ask for a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.address.AddressSuggestion;

import app.ui.address.AddressViewModel;

public abstract class AddressSuggestionBinding4 extends ViewDataBinding {
  public AddressViewModel item;

  public AddressSuggestion suggestion;

  public final ImageView ivAddressType;

  public final TextView primaryView;

  public final TextView tvAddressDescription;

  public AddressSuggestionBinding4(final Object _bindingComponent, final View _root,
      final ImageView ivAddressType, final TextView primaryView,
      final TextView tvAddressDescription) {
    // The trailing 1 is the number of observable local fields the base binding tracks for this
    // layout.
    super(_bindingComponent, _root, 1);
    this.ivAddressType = ivAddressType;
    this.primaryView = primaryView;
    this.tvAddressDescription = tvAddressDescription;
  }
  public abstract void setItem(AddressViewModel item);
  public abstract void setSuggestion(AddressSuggestion suggestion);

    public static AddressSuggestionBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_suggestion_search_item, root, attachToRoot, null);
    }

    public static AddressSuggestionBinding4 inflate(android.view.LayoutInflater inflater) {
        // With no parent the inflated root gets no container layout parameters, so the caller must
        // add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_suggestion_search_item, null, false, null);
    }

    public static AddressSuggestionBinding4 bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (AddressSuggestionBinding4) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.address_suggestion_search_item);
    }
}
