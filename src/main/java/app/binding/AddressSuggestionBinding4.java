package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.address.AddressSuggestion;

import app.ui.address.AddressViewModel;

/**
 * Row for one address suggestion, with the address view model and the suggestion itself as
 * variables.
 */
public abstract class AddressSuggestionBinding4 extends ViewDataBinding {
  public AddressViewModel item;

  public AddressSuggestion suggestion;

  public final ImageView ivAddressType;

  public final TextView primaryView;

  public final TextView tvAddressDescription;

  public AddressSuggestionBinding4(final Object _bindingComponent, final View _root,
      final ImageView ivAddressType, final TextView primaryView,
      final TextView tvAddressDescription) {
    // One observer slot for two variables; indexes passed to updateRegistration must stay below 1.
    super(_bindingComponent, _root, 1);
    this.ivAddressType = ivAddressType;
    this.primaryView = primaryView;
    this.tvAddressDescription = tvAddressDescription;
  }
  public abstract void setItem(AddressViewModel item);
  public abstract void setSuggestion(AddressSuggestion suggestion);
}
