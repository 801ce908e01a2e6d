package app.handlers;

import java.util.List;

import app.place.viewmodel.SearchPlaceViewModel;

import io.reactivex.functions.Consumer;

/**
 * Lambdas the app's build merged into one class; kind picks the body. Kind 5 hands the venues
 * loaded for the profile venue picker to its view model.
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
        ((SearchPlaceViewModel) target).onPlacesLoaded((List) value);
    }
}
