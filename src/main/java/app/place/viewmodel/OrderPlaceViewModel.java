/*
 * Place selection view model for the order flow. Venues come from the venue repository's city
 * lookup, and navigation goes through a SetupState. Choosing a place stores it in placeState and
 * adds the StartVenueSettingsDialogFragment log to the navigation state's host. reloadData moves
 * the flow forward, and onConfirm tracks a back click and moves it back.
 */
package app.place.viewmodel;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.viewmodel.order.OrderCallback;

import analytics2.ErrorReporter;
import app.analytics.venue.StartVenueSettingsTracker;
import app.checkout.LocationProvider;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import app.screen2.PlacePresenter;
import app.screen2.SetupState;
import ui.container.PageStack;
import venue.StartVenueSettingsDialogFragment;

public final class OrderPlaceViewModel extends PlaceViewModelBase {

    /**
     * Holds the SetupState passed second, which drives forward and back navigation here. The
     * PlacePresenter passed first goes only to the base.
     */
    public final SetupState repository;

    public OrderPlaceViewModel(PlacePresenter repository, SetupState repository2, ColorModel colorModel,
            CurrencyPhoneFormatter findVenue, LocationProvider navigationAnalytics,
            VenueRepository orderTimeAnalytics, StartVenueSettingsTracker stateHolder,
            ErrorReporter session) {
        super(repository, colorModel, findVenue, navigationAnalytics, orderTimeAnalytics, stateHolder, session);

        this.repository = repository2;
    }

    @Override
    public final Disposable createPlaceLookup(Consumer changeDisposable) {
        OrderCallback orderCallback = new OrderCallback(5, this);
        return venueRepository.observeVenuesForCity(
                orderCallback);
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
        // The place is stored before the update is added, so anything reacting to the update
        // already sees it.
        placeState.place = place;
        PageStack composite = repository.navigationState;
        ((composite != null ? composite.host : null))
                .addUpdate(StartVenueSettingsDialogFragment.LOG);
    }

}
