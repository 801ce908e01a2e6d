/*
 * Connects the address_suggestion_pin_item layout (an icon and two text lines) to an
 * AddressSuggestion and an AddressViewModel. Callers create it with inflate or bind, then pass
 * both objects through the abstract setters, which a subclass implements to fill the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.address.AddressSuggestion;

import app.ui.address.AddressViewModel;

public abstract class AddressSuggestionBinding2 extends ViewDataBinding {
    /**
     * Holds the last suggestion and view model given to the setters; both are null until those
     * setters run.
     */
    public AddressSuggestion suggestion;
    public AddressViewModel state;

    public final ImageView iconView;

    public final TextView titleText;
    public final TextView subtitleText;

    public AddressSuggestionBinding2(final Object bindingComponent, View view,
    final ImageView imageView, final TextView primary, final TextView secondary) {
        // Passes one local observable field slot on to ViewDataBinding.
        super(bindingComponent, view, 1);
        this.iconView = imageView;
        this.titleText = primary;
        this.subtitleText = secondary;
    }

    public abstract void setSuggestion(AddressSuggestion suggestion);
    public abstract void setState(AddressViewModel state);

    /**
     * Inflates under root; attachToRoot decides whether the new tree is added to root or only
     * takes its layout parameters.
     */
    public static AddressSuggestionBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_suggestion_pin_item, root, attachToRoot, null);
    }

    public static AddressSuggestionBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_suggestion_pin_item, null, false, null);
    }

    public static AddressSuggestionBinding2 bind(View view) {
        return (AddressSuggestionBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.address_suggestion_pin_item);
    }
}
