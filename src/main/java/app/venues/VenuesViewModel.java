/*
 * Feeds venues from the repository into both the card adapter and the map. onPageSelected keeps
 * the two in step by updating pageIndex, the adapter's selection, selectedPlace and the camera.
 * loadContent starts the flow. Each load replaces places wholesale and clamps the page to the new
 * list, and onCleared ends the subscription.
 */
package app.venues;

import analytics2.ErrorReporter;

import androidx.databinding.ObservableInt;

import app.checkout.LocationProvider;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.screen2.PlacePresenter;
import app.ui.list.VenueAdapter;
import app.venues.analytics.VenuesAnalytics;
import app.viewmodel2.MapViewModel;

import com.talnedor.auto.model.object.ModelConsumer;
import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.app_config.ColorModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import venue.MainVenueItemDialogFragment;

/**
 * The venues screen: the city's venues as map markers and as cards in a pager. Paging centres the
 * map on the card's venue, a marker turns the pager to its card, and a card opens the venue sheet.
 */
public final class VenuesViewModel extends MapViewModel {
    public final PlacePresenter placePresenter;
    public final VenueRepository venueRepository;
    public final VenuesAnalytics eventLogger;
    /**
     * Never null, because onPlacesLoaded swaps in an empty list for null input.
     */
    public List<Place> places = new ArrayList<>();
    /** The venue cards of the pager. */
    public final VenueAdapter adapter;
    /** The pager's page. */
    public final ObservableInt pageIndex = new ObservableInt(0);
    /** The venue of the current page. */
    public final BehaviorSubject<Place> selectedPlace = BehaviorSubject.create();
    /**
     * Kept so that a repeated loadContent, or onCleared, can end the previous subscription.
     */
    public Disposable placesSubscription;

    public VenuesViewModel(PlacePresenter placePresenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, LocationProvider locationProvider, VenueRepository venueRepository, VenuesAnalytics eventLogger, ErrorReporter errorReporter) {
        super(placePresenter, colorModel, formatter, locationProvider, errorReporter);
        this.placePresenter = placePresenter;
        this.venueRepository = venueRepository;
        this.eventLogger = eventLogger;
        this.adapter = new VenueAdapter(this);
    }

    @Override
    public void loadContent() {
        // The earlier subscription is disposed first, so calling loadContent again does not leave
        // two streams both writing places.
        disposeQuietly(placesSubscription);
        placesSubscription = venueRepository.observeVenuesForCity(list -> onPlacesLoaded((List<Place>) list));
        loadLocation();
    }

    public void onPlacesLoaded(List<Place> places) {
        // Null from the repository becomes an empty list, which clears the cards and skips the
        // page selection below.
        this.places = places != null ? places : new ArrayList<>();
        adapter.submitList(this.places);
        // A marker tap is handled like a page of that venue being chosen.
        List<Place> shown = this.places;
        // The lambda captures shown, the list of this call, so a later reload that replaces places
        // does not change what this deferred call draws. The marker call goes through
        // deferUntilReady rather than being made directly.
        deferUntilReady(() -> mapController.showPlaces(shown, new ModelConsumer(11, this)), "showPlaces");
        if (!this.places.isEmpty()) {
            // The saved page is clamped to the new list: with pageIndex 5 and three venues it
            // selects index 2. Passing false keeps this from being logged as a swipe.
            onPageSelected(Math.min(pageIndex.get(), this.places.size() - 1), false);
        }
    }

    /** The pager shows another card: the map follows; a swipe by the user is logged. */
    public void onPageSelected(int position, boolean userDragging) {
        // Out-of-range positions are ignored, so a stale index changes nothing.
        if (position < 0 || position >= places.size()) {
            return;
        }
        Place place = places.get(position);
        pageIndex.set(position);
        adapter.select(place);
        // selectedPlace is a BehaviorSubject, so a subscriber that arrives later still receives
        // the current venue at once.
        selectedPlace.onNext(place);
        // A venue without coordinates is still selected; only the camera stays where it was.
        if (place.getCoordinates() != null) {
            centerMap(place.getCoordinates());
        }
        if (userDragging) {
            eventLogger.onVenuePagerScrolled(position, place.getId(), places.size(), place.getTitle());
        }
    }

    /** A card was tapped: the venue sheet opens on it. */
    public void selectPlace(Place place) {
        // The venue is stored on the shared presenter before the dispatch, so the sheet the
        // dispatch opens can read placePresenter.place.
        placePresenter.place = place;
        ((ActionDispatcher) placePresenter.dispatcher).addUpdate(MainVenueItemDialogFragment.LOG);
    }

    @Override
    public void onCleared() {
        // The base class is cleared first, then the venue subscription is disposed so no late list
        // reaches the adapter.
        super.onCleared();
        disposeQuietly(placesSubscription);
    }
}
