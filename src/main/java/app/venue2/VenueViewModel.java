/*
 * This view model handles venue choice. loadContent fills a VenueRadioAdapter with cached venues
 * filtered by the current city and delivery type, then subscribes to venue updates and to the
 * selected venue. Both subscriptions go into one composite disposable, which is renewed on each
 * load and disposed when the view model is cleared.
 */
package app.venue2;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.position.Venue;

import analytics2.ErrorReporter;
import app.checkout.CheckoutOrder;
import app.checkout.ErrorLogConsumer;
import app.checkout.RequestHelper;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.screen2.ActionRouter;
import app.ui.list.VenueRadioAdapter;
import app.venue.VenueDialogEvents;
import app.viewmodel2.BaseColorViewModel;

import io.reactivex.disposables.Disposable;

import ui.BindingAdapter;

import app.handlers.ChangeHandler;

import java.util.List;
import java.util.Optional;

public final class VenueViewModel extends BaseColorViewModel {

    public Disposable refreshSubscription;
    /**
     * It is reassigned through BaseColorViewModel.renew at the start of every loadContent, before
     * the new subscriptions are chained into it.
     */
    public io.reactivex.disposables.CompositeDisposable venueSubscription;
    public final VenueRepository venueRepository;
    public final ActionRouter venueService;
    public final CheckoutOrder venueSortOptions;
    public final VenueRadioAdapter venueListHolder;
    public final VenueDialogEvents venueTracker;

    public VenueViewModel(ActionRouter orderService, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, VenueRepository venueRepository, CheckoutOrder venueSortOptions, VenueDialogEvents venueTracker) {
        super(orderService, colorModel, currencyPhoneFormatter);
        this.venueRepository = venueRepository;
        this.venueService = orderService;
        this.venueSortOptions = venueSortOptions;
        // The adapter is built with this view model and is also the target that loadContent hands
        // to CallbackAdapter.
        this.venueListHolder = new VenueRadioAdapter(this);
        this.venueTracker = venueTracker;
    }

    @Override
    public final void loadContent() {
        venueSubscription = BaseColorViewModel.renew(venueSubscription);
        VenueRepository venueRepository = this.venueRepository;
        // The first items are a snapshot of the stored venues, filtered by the optional city and
        // delivery type, so the list is filled before any update is observed.
        List items = VenueRepository.filterVenues(venueRepository.cityRepository.getOptional(), venueRepository.deliveryTypeRepository.getOptional(), venueRepository.venues.getItems());
        BindingAdapter venueListHolder = this.venueListHolder;
        venueListHolder.setItems(items);
        // Later venue lists are submitted to this same adapter through CallbackAdapter type 0,
        // which casts it back to VenueRadioAdapter.
        BaseColorViewModel.chainDisposable(venueRepository.observeVenues(new CallbackAdapter(0, venueListHolder)), venueSubscription);
        io.reactivex.subjects.BehaviorSubject<Optional<Venue>> selectedVenue = venueRepository.venueRepository.state;
        ChangeHandler changeHandler = new ChangeHandler(3, this);
        ErrorReporter errorReporter = venueRepository.errorReporter;
        // Changes of the selected venue go to changeHandler, and errors go to an ErrorLogConsumer
        // using the repository's error reporter. This disposable joins the same composite.
        BaseColorViewModel.chainDisposable(RequestHelper.subscribe(selectedVenue, changeHandler, new ErrorLogConsumer(errorReporter, 6)), venueSubscription);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Both subscriptions are released after the base class's own cleanup.
        BaseColorViewModel.disposeQuietly(venueSubscription);
        BaseColorViewModel.disposeQuietly(refreshSubscription);
    }
}
