/*
 * Place selection view model for the shop flow. Unlike the order and search variants, it observes
 * all venues rather than those for a city and hands the results straight to the consumer it is
 * given. Selecting a place stores it and adds the DeliveryVenueSettingsDialogFragment log to the
 * ActionRouter's dispatcher. Both reloadData and onConfirm go back, and only onConfirm tracks the
 * back click.
 */
package app.place.viewmodel;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;
import app.analytics.venue.BasketVenueSettingsTracker;
import app.checkout.LocationProvider;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import io.reactivex.functions.Consumer;
import app.navigation2.ActionDispatcher;
import io.reactivex.disposables.Disposable;
import app.screen2.ActionRouter;
import app.screen2.PlacePresenter;
import venue.DeliveryVenueSettingsDialogFragment;

public final class ShopPlaceViewModel extends PlaceViewModelBase {

    public final ActionRouter repository;

    public ShopPlaceViewModel(PlacePresenter repository, ActionRouter repository2, ColorModel colorModel,
            CurrencyPhoneFormatter findVenue, LocationProvider navigationAnalytics, VenueRepository orderTimeAnalytics,
            BasketVenueSettingsTracker stateHolder, ErrorReporter session) {
        super(repository, colorModel, findVenue, navigationAnalytics, orderTimeAnalytics, stateHolder, session);

        this.repository = repository2;
    }

    @Override
    public final Disposable createPlaceLookup(Consumer handler) {
        // The consumer is passed on unchanged, so the caller decides how venues are applied.
        return venueRepository.observeVenues(handler);
    }

    @Override
    public final void reloadData() {
        repository.goBack();
    }

    @Override
    public final void onConfirm() {
        // Tracked before goBack(), as in the other place view models.
        stateHolder.onBackClicked();
        repository.goBack();
    }

    @Override
    public final void onPlaceSelected(Place place) {
        // The dispatcher is cast to ActionDispatcher, so any other dispatcher type fails here with
        // a ClassCastException.
        placeState.place = place;
        ((ActionDispatcher) repository.dispatcher)
                .addUpdate(DeliveryVenueSettingsDialogFragment.LOG);
    }

}
