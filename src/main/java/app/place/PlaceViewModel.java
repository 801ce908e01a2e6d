/*
 * Map view model for choosing a venue. loadContent starts the subclass's lookup. Its result is
 * stored in places and drawn as markers through mapController once the map is ready, and marker
 * taps call onPlaceSelected. Only one lookup is held, in placesSubscription, and it is disposed
 * both on reload and when the model is cleared.
 */
package app.place;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.app_config.ColorModel;

import java.util.List;

import analytics2.ErrorReporter;
import app.analytics.venue.VenueSettingsTracker;
import app.checkout.LocationProvider;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PlacePresenter;
import app.viewmodel2.MapViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The venue picker on the map. It loads the venues the flow offers, shows them as markers, and
 * hands a tapped one to onPlaceSelected; the picker's PlacePresenter (placeState) keeps the place
 * picked. Subclasses say where the list comes from and where the flow goes on.
 */
public abstract class PlaceViewModel extends MapViewModel {

    public final PlacePresenter placeState;
    public final VenueRepository venueRepository;
    public final VenueSettingsTracker analytics;
    public List places;
    public Disposable placesSubscription;

    public PlaceViewModel(PlacePresenter placeState, ColorModel colorModel, CurrencyPhoneFormatter formatter,
            VenueRepository venueRepository, LocationProvider locationProvider, VenueSettingsTracker analytics,
            ErrorReporter errorReporter) {
        super(placeState, colorModel, formatter, locationProvider, errorReporter);
        this.placeState = placeState;
        this.venueRepository = venueRepository;
        this.analytics = analytics;
    }

    /**
     * Subscribes to the venues of the flow. onLoaded may be used or replaced by a callback that
     * brings the list to onPlacesLoaded.
     */
    public abstract Disposable createPlaceLookup(Consumer onLoaded);

    /** The back button of the picker. */
    public abstract void onConfirm();

    /** A marker was tapped. */
    public abstract void onPlaceSelected(Place place);

    /** The flow goes on once a venue is chosen. */
    public abstract void reloadData();

    @Override
    public void loadContent() {
        // A new load replaces the running subscription.
        disposeQuietly(placesSubscription);
        // The lambda routes the lookup's result to onPlacesLoaded. Because the previous
        // subscription was just disposed, only this lookup's result can reach the map.
        placesSubscription = createPlaceLookup(list -> onPlacesLoaded((List) list));
    }

    /** Shows the loaded venues as markers once the map is there. */
    public final void onPlacesLoaded(List places) {
        this.places = places;
        // The list is stored at once, but drawing waits until the map is ready. The deferred task
        // is labelled "showPlaces", and each marker calls back onPlaceSelected.
        deferUntilReady(() -> mapController.showPlaces(places, this::onPlaceSelected), "showPlaces");
    }

    /** The chosen venue was stored: the flow goes on. */
    public final void onComplete() {
        // onComplete only delegates to reloadData, so each subclass decides where the flow goes
        // next.
        reloadData();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing here means no venue list is delivered after the model has been cleared.
        disposeQuietly(placesSubscription);
    }
}
