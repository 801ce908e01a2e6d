/*
 * Base of the venue card binding. It holds the seven text views of the venue_item layout and the
 * two bound variables, and offers static ways to inflate or bind that layout. A subclass
 * implements setPlace and setViewModel and writes the views. The inflate and bind methods return
 * whatever binding the data-binding runtime maps to venue_item, typed as this class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.Place;

import app.venues.VenuesViewModel;

/**
 * The views of one venue card and its two variables: the place shown and the list's view model.
 */
public abstract class PlaceBaseBinding extends ViewDataBinding {
    public final TextView statusView;
    public final TextView distanceView;
    public final TextView openingView;
    public final TextView phoneView;
    public final TextView iconView;
    public final TextView workTimeView;
    public final TextView titleView;

    /**
     * Both fields are written by the subclass setters and read when it binds.
     */
    public Place place;
    public VenuesViewModel viewModel;

    public PlaceBaseBinding(Object bindingComponent, View root, TextView statusView, TextView distanceView,
                            TextView openingView, TextView phoneView, TextView iconView, TextView workTimeView,
                            TextView titleView) {
        // Slot 0 is the view model, slot 1 the place.
        super(bindingComponent, root, 2);
        this.statusView = statusView;
        this.distanceView = distanceView;
        this.openingView = openingView;
        this.phoneView = phoneView;
        this.iconView = iconView;
        this.workTimeView = workTimeView;
        this.titleView = titleView;
    }

    public abstract void setPlace(Place place);

    public abstract void setViewModel(VenuesViewModel viewModel);

    public static PlaceBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_item, root, attachToRoot, null);
    }

    public static PlaceBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the card is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_item, null, false, null);
    }

    public static PlaceBaseBinding bind(View view) {
        // Binds a view already inflated from venue_item; no DataBindingComponent is passed.
        return (PlaceBaseBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.venue_item);
    }
}
