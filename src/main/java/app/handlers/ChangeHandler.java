/*
 * Handles an emitted value according to kind. Kind 3 takes the venue out of an Optional, or null
 * when it is empty, and selects it in the VenueViewModel's venue list holder. Every other kind
 * treats the target as a SearchPlaceViewModel and passes the value to it as the loaded list.
 */
package app.handlers;

import java.util.List;
import java.util.Optional;

import app.place.viewmodel.SearchPlaceViewModel;
import app.venue2.VenueViewModel;

import com.talnedor.auto.model.object.position.Venue;

import io.reactivex.functions.Consumer;

/**
 * Lambdas the app's build merged into one class; kind picks the body. Kind 3 marks the current
 * venue (an Optional) in the basket venue list; kind 5 hands the venues loaded for the profile
 * venue picker to its view model.
 */
public final class ChangeHandler implements Consumer {
    public final int kind;
    public final Object target;

    public ChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only kind 3 is tested, so kind 5 and any other value fall through to the places branch.
        if (kind == 3) {
            ((VenueViewModel) target).venueListHolder.select((Venue) ((Optional) value).orElse(null));
            return;
        }
        ((SearchPlaceViewModel) target).onPlacesLoaded((List) value);
    }
}
