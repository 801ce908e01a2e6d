/*
 * Drives an address-picking map screen. loadContent subscribes to device coordinates, zones, the
 * current city and typed queries, and queries reach the search service for suggestions after 700
 * ms of quiet. requestAddressFromCoordinates reverse-geocodes a point, and CallbackConsumer hands
 * the result to handleAddressValidation. That method stores selectedAddress and either starts
 * validation through the address repository or reports failure. handleValidation then posts the
 * outcome to resultEvents and recenters the map on selectedAddress. queryRelay exists only after
 * loadContent, and onCleared releases the disposables held in fields.
 */
package app.ui.address;

import androidx.databinding.ObservableBoolean;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.response.success.AddressValidationResponse;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import analytics.addressmap.AddressMapSettingsTracker;
import analytics2.ErrorReporter;
import app.address.AddressFieldsBase;
import app.bridge.ActionHandler;
import app.bridge.PendingListenerAction;
import app.callback2.MultiCallback;
import app.callbacks.DispatchingConsumer;
import app.callbacks.ResultHandlingConsumer;
import app.checkout.AddressRepository;
import app.checkout.ErrorConsumer;
import app.checkout.ErrorConsumer3;
import app.checkout.ErrorReporter2;
import app.checkout.LocationProvider;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;
import app.common.CurrencyPhoneFormatter;
import n9.l0_2;
import app.dispatch2.CallbackDispatcher;
import app.result.RequestStatus;
import app.result.ResponseData;
import app.ui.list.AddressSuggestionAdapter;
import app.viewmodel2.MapViewModel;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import app.state.SelectionState;
import app.viewmodel2.BaseColorViewModel;
import map.AddressSearchService;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

public abstract class AddressViewModel extends MapViewModel {

    public final AddressFieldsBase appRepository;
    public final AddressRepository addressRepository;
    public final ErrorReporter analytics;
    public final AddressSearchService searchService;
    public final AddressMapSettingsTracker progressDelegate;
    /**
     * When set, dismiss treats Back as leaving the search, hiding the keyboard and clearing this
     * flag, instead of closing the screen.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    /**
     * Carries geocode and validation statuses; it is cleared before each new coordinate lookup.
     */
    public final SelectionState resultEvents = new SelectionState();

    public String lastQuery;
    /**
     * Written by handleAddressValidation and read by handleValidation to recenter the map, so a
     * validation result is tied to the address that started it.
     */
    public Address selectedAddress;
    public BehaviorSubject<String> queryRelay;
    /**
     * Holds the in-flight geocode or validation request; each new request first passes the
     * previous one to disposeQuietly.
     */
    public Disposable geoDisposable;
    public Disposable validationDisposable;
    public CompositeDisposable disposables;

    public AddressSuggestionAdapter listener;

    public AddressViewModel(
            AddressFieldsBase appRepository,
            ColorModel repository,
            CurrencyPhoneFormatter localeManager,
            LocationProvider priceProvider,
            AddressRepository addressRepository,
            ErrorReporter analytics,
            AddressMapSettingsTracker progressDelegate,
            AddressSearchService searchService) {
        super(appRepository, repository, localeManager, priceProvider, analytics);

        this.appRepository = appRepository;
        this.addressRepository = addressRepository;
        this.analytics = analytics;
        this.searchService = searchService;
        this.progressDelegate = progressDelegate;
    }

    /**
     * CallbackConsumer routes each reverse-geocode result here. A successful address whose city,
     * street and home are all null becomes a validation failure asking for a more precise address,
     * and no request is sent. Otherwise validation starts and its subscription is kept in
     * geoDisposable. A failed or data-less result only posts its status.
     */
    public static void handleAddressValidation(AddressViewModel viewModel, ResponseData<Address> responeseData) {
        viewModel.progressDelegate.onAddressLoaded(responeseData.status.success);
        final RequestStatus status = responeseData.status;
        if (status.success && responeseData.data != null) {
            final Address address = responeseData.data;
            viewModel.selectedAddress = address;
            AddressData addressData = address.getAddress();
            if (addressData.getCity() == null && addressData.getStreet() == null && addressData.getHome() == null) {
                viewModel.handleValidation(new ResponseData<>(null, RequestStatus.failure(R.string.please_select_a_more_accurate_address, null)));
                return;
            }

            BaseColorViewModel.disposeQuietly(viewModel.geoDisposable);
            MultiCallback callback = new MultiCallback(22, viewModel);
            final AddressRepository repository = viewModel.addressRepository;
            viewModel.geoDisposable = repository.subscribe(repository.context.validateAddress(address), callback);
            return;
        }
        viewModel.resultEvents.postStatus(status);
    }

    @Override
    public final void dismiss() {
        // Back first closes an active search; only a later Back, with isLoading false, tells the
        // tracker and closes the screen through appRepository.
        if (isLoading.get()) {
            progressDelegate.onSearchBackClicked();
            AutoApplication.hideKeyboard();
            isLoading.set(false);
        } else {
            progressDelegate.onBackClicked();
            appRepository.close();
        }
    }

    @Override
    public final void loadContent() {
        listener = new AddressSuggestionAdapter(this);

        disposables = BaseColorViewModel.renew(disposables);

        BaseColorViewModel.chainDisposable(RequestHelper.subscribe(
                locationProvider.coordinatesSource.state,
                new ActionHandler(13, this),
                new ThrowableConsumer(locationProvider.errorHandler, 14)
        ), disposables);

        final AddressRepository repository = addressRepository;
        // Zones arrive as a list; CallbackConsumer kind 0 passes them to deferUntilReady instead
        // of applying them at once.
        BaseColorViewModel.chainDisposable(RequestHelper.subscribe(repository.zones,
                new CallbackConsumer(this, 0),
                new ErrorConsumer(repository.scheduler, 0)
        ), disposables);
        DispatchingConsumer touchConsumer = new DispatchingConsumer(7, this);
        ResultHandlingConsumer touchResultConsumer = new ResultHandlingConsumer(6, this);
        // Locks this view model, the same monitor CallbackConsumer takes for its deferred zone
        // action, so these two deferrals do not interleave.
        synchronized (this) {
            deferUntilReady(new PendingListenerAction(1, this, touchConsumer, touchResultConsumer), "addTouchListener");
        }
        queryRelay = BehaviorSubject.create();
        BaseColorViewModel.chainDisposable(RequestHelper.subscribe(
                addressRepository.currentCity.state,
                new CallbackDispatcher(23, this),
                new ErrorConsumer(addressRepository.scheduler, 1)
        ), disposables);

        // Debounce waits for 700 ms of silence: typing a, ab and abc within that window emits only
        // abc. switchMapSingleDelayError drops a pending search when a newer query arrives and
        // holds search errors back instead of ending the stream at once.
        Observable queryObservable = queryRelay.debounce(700L, TimeUnit.MILLISECONDS);
        Observable suggestionsObservable = queryObservable.switchMapSingleDelayError(new com.huawei.agconnect.common.api.b_2(23, searchService));
        BaseColorViewModel.chainDisposable(suggestionsObservable.subscribe(
                new MultiCallback(23, this),
                new ErrorReporter2(analytics, 9),
                Functions.EMPTY_ACTION), disposables);

        // throttleFirst works the other way: for the same typing it passes a to the tracker and
        // ignores the rest of that 700 ms window, so the tracker sees about one event per burst.
        Observable queryObservable2 = queryRelay.throttleFirst(700L, TimeUnit.MILLISECONDS, Schedulers.computation());
        queryObservable2.subscribe(
                new l0_2(17, progressDelegate),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION);
    }

    @Override
    public final void onCleared() {
        // Base cleanup runs first, then the loadContent subscriptions and both request slots are
        // released before the search service state is cleared.
        super.onCleared();
        BaseColorViewModel.disposeQuietly(disposables);
        BaseColorViewModel.disposeQuietly(geoDisposable);
        BaseColorViewModel.disposeQuietly(validationDisposable);
        searchService.clearSearch();
    }

    @Override
    public final void loadLocation() {
        // super.loadLocation runs before lastCoordinates is read. An identity match with
        // Coordinates.EMPTY means there is nothing to geocode.
        progressDelegate.onMyLocationClicked();
        super.loadLocation();
        Coordinates c = locationProvider.lastCoordinates;
        if (c != Coordinates.EMPTY) {
            requestAddressFromCoordinates(c);
        }
    }

    public final void requestAddressFromCoordinates(Coordinates location) {
        // Old statuses are cleared so a previous result is not shown while the new lookup runs.
        resultEvents.clear();
        BaseColorViewModel.disposeQuietly(geoDisposable);
        Single call = searchService.reverseGeocode(location);
        CallbackConsumer callbackConsumer = new CallbackConsumer(this, 1);
        ErrorReporter errorReporter = analytics;
        ErrorConsumer3 errorConsumer = new ErrorConsumer3(
                errorReporter, 12);
        // Building the observer by hand lets the same object act as subscriber and as the
        // Disposable stored in geoDisposable.
        ConsumerSingleObserver subscription = new ConsumerSingleObserver<ResponseData<Address>>(callbackConsumer, errorConsumer);
        call.subscribe(subscription);
        geoDisposable = subscription;
    }

    /**
     * Both branches fire property 5, but only a successful status with a successful payload
     * recenters the map. The too-vague case from handleAddressValidation arrives here as a failure
     * and only updates resultEvents.
     */
    public final void handleValidation(ResponseData<AddressValidationResponse> validation) {
        progressDelegate.onAddressValidated(validation.status.success);
        resultEvents.update(validation);
        if (validation.status.success && validation.data.isSuccess()) {
            final Address address = selectedAddress;
            notifyPropertyChanged(5);
            centerMap(address.getCoordinates());
        } else {
            notifyPropertyChanged(5);
        }
    }
}
