package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.address.AddressSuggestion;

import app.ui.address.AddressViewModel;

/**
 * Icon and two text lines for one AddressSuggestion, alongside the AddressViewModel state.
 */
public abstract class AddressSuggestionBinding2 extends ViewDataBinding {
    public AddressSuggestion suggestion;
    public AddressViewModel state;

    public final ImageView iconView;

    public final TextView titleText;
    public final TextView subtitleText;

    public AddressSuggestionBinding2(final Object bindingComponent, View view,
    final ImageView imageView, final TextView primary, final TextView secondary) {
        // One observable slot for a subclass to register.
        super(bindingComponent, view, 1);
        this.iconView = imageView;
        this.titleText = primary;
        this.subtitleText = secondary;
    }

    public abstract void setSuggestion(AddressSuggestion suggestion);
    public abstract void setState(AddressViewModel state);
}
