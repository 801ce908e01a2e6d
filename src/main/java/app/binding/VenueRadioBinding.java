/*
 * Holds the MaterialRadioButton of the venue_radio_choice_item layout, together with the Venue it
 * shows, a VenueViewModel listener and an ObservableBoolean selected flag. Each of these is set
 * through an abstract setter. inflate and bind create instances for that layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.position.Venue;

import app.venue2.VenueViewModel;

public abstract class VenueRadioBinding extends ViewDataBinding {

    public final MaterialRadioButton radioButton;
    public VenueViewModel listener;
    public Venue venue;
    public ObservableBoolean selected;

    public VenueRadioBinding(Object bindingComponent, View root, MaterialRadioButton radioButton) {
        // Three observable slots are reserved, one available for each bound variable.
        super(bindingComponent, root, 3);
        this.radioButton = radioButton;
    }

    public abstract void setListener(VenueViewModel listener);
    public abstract void setVenue(Venue venue);
    public abstract void setSelected(ObservableBoolean selected);

    public static VenueRadioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_radio_choice_item, root, attachToRoot, null);
    }

    public static VenueRadioBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_radio_choice_item, null, false, null);
    }

    public static VenueRadioBinding bind(View view) {
        // The view must have been inflated from venue_radio_choice_item.
        return (VenueRadioBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.venue_radio_choice_item);
    }
}
