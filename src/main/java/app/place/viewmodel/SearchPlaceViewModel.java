/*
 * Place selection view model for the search flow. Venues for the city go to a ChangeHandler built
 * around this view model, and navigation goes through a SearchPresenter. Selecting a place stores
 * it in placeState and adds the ProfileVenueSettingsDialogFragment log to the navigation state's
 * host. reloadData moves forward, and onConfirm tracks a back click and goes back.
 */
package app.place.viewmodel;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;
import app.analytics.venue.ProfileVenueSettingsTracker;
import app.checkout.LocationProvider;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import io.reactivex.functions.Consumer;
import app.handlers.ChangeHandler;
import io.reactivex.disposables.Disposable;
import app.screen2.PlacePresenter;
import app.screen2.SearchPresenter;
import ui.container.PageStack;
import venue.ProfileVenueSettingsDialogFragment;

public final class SearchPlaceViewModel extends PlaceViewModelBase {

    /**
     * The SearchPresenter passed second; the PlacePresenter passed first goes only to the base.
     */
    public final SearchPresenter repository;

    public SearchPlaceViewModel(PlacePresenter repository, SearchPresenter repository2, ColorModel colorModel,
            CurrencyPhoneFormatter findVenue, LocationProvider navigationAnalytics,
            VenueRepository orderTimeAnalytics, ProfileVenueSettingsTracker stateHolder,
            ErrorReporter session) {
        super(repository, colorModel, findVenue, navigationAnalytics, orderTimeAnalytics, stateHolder, session);

        this.repository = repository2;
    }

    @Override
    public final Disposable createPlaceLookup(Consumer changeDisposable) {
        ChangeHandler changeHandler = new ChangeHandler(5, this);
        return venueRepository.observeVenuesForCity(
                changeHandler);
    }

    @Override
    public final void reloadData() {
        repository.goNext();
    }

    @Override
    public final void onConfirm() {
        // Back click is tracked before goBack() ends the flow.
        stateHolder.onBackClicked();
        repository.goBack();
    }

    @Override
    public final void onPlaceSelected(Place place) {
        // Stored before the host receives the update, so the update finds the new place already
        // set.
        placeState.place = place;
        PageStack composite = repository.navigationState;
        ((composite != null ? composite.host : null))
                .addUpdate(ProfileVenueSettingsDialogFragment.LOG);
    }

}
