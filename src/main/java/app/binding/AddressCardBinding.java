/*
 * Abstract binding for an address list card. It exposes the root and selected cards, the name,
 * icon and photo views and a progress bar. It holds three bound variables: the address, a
 * selection-state handler and the list view model. Subclasses implement the three setters, and the
 * static methods inflate or attach the address item layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.address.Address;

import app.profile.address2.BaseAddressListViewModel;
import app.state.SelectionState;

public abstract class AddressCardBinding extends ViewDataBinding {
  public final MaterialCardView rootCard;
  public final TextView nameView;
  public final ImageView iconView;
  public final MaterialCardView selectedCard;
  public final ShapeableImageView photoView;
  public final ProgressBar progressBar;
  public Address address;
  public SelectionState handler;
  public BaseAddressListViewModel viewModel;
  
  public AddressCardBinding(Object _bindingComponent, View _root,
      MaterialCardView rootCard, TextView nameView, ImageView iconView,
      MaterialCardView selectedCard, ShapeableImageView photoView, ProgressBar progressBar) {
    // The base class is told to track two observable local fields, though three variables are
    // declared here.
    super(_bindingComponent, _root, 2);
    this.rootCard = rootCard;
    this.nameView = nameView;
    this.iconView = iconView;
    this.selectedCard = selectedCard;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(BaseAddressListViewModel viewModel);

  public abstract void setHandler(SelectionState handler);

  public abstract void setAddress(Address address);

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * view is not added to it.
     */
    public static AddressCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_item, root, attachToRoot, null);
    }

    public static AddressCardBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_item, null, false, null);
    }

    /**
     * The cast holds only when the view was inflated from the address item layout.
     */
    public static AddressCardBinding bind(View view) {
        return (AddressCardBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.address_item);
    }
}
