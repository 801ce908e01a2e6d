/*
 * Routes callbacks from many call sites through one class that implements several RxJava
 * functional interfaces, a LiveData Observer, a Play services success listener and a Completable
 * source. Each interface method casts target to the type it expects, and accept, run and
 * apply(Object) also branch on kind. The caller that builds an instance therefore fixes the
 * pairing of kind and target type, and a mismatch fails with ClassCastException only when the
 * callback fires. The longest path is run with kind 17: it disposes and rebuilds the venue,
 * address, payment and menu subscriptions of a LoadViewModel, then starts a zipped startup load
 * whose result is delivered on the Android main thread.
 */
package bridge;

import android.provider.Settings;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import io.reactivex.Completable;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.payment.PaymentType;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.response.success.SuccessResponse;
import com.talnedor.auto.view.custom.WheelSlot;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.menu.MainMenuFragment;

import account.ClickTaskFactory;
import account.DeleteAccountViewModel;
import app.bootstrap.Dispatcher;
import app.ui.list.CategoryListAdapter;
import io.reactivex.CompletableEmitter;
import app.ui.list.SearchAdapter;
import app.analytics.bundle.AnalyticsPair;
import app.network.ApiService;
import app.network.ConfigApiService;
import app.network.NamespaceProvider;
import app.basket.ui.BasketFragment;
import cardflow.BindingCallback;
import app.payment3.PaymentViewModel;
import app.checkout.CashChangeController;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import app.storage.ConfigDataSource;
import app.storage.CallbackTask;
import app.callbacks.DispatchingConsumer;
import app.callbacks.ResultHandlingConsumer;
import codeentry.ButtonColorModel;
import analytics2.ErrorReporter;
import scope.HostScope;
import filters.AddressComparator;
import app.util.functional.FlagPredicate;
import io.reactivex.Scheduler;
import app.viewmodel2.LoadViewModel;
import app.viewmodel2.MapViewModel;
import app.permission.analytics.LocationPermissionListener;
import app.di2.ObjectToIdMapper;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import app.result.ResponseData;
import app.dispatch.ActionDispatcher;
import app.order.BaseOrderViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.checkout.PaymentOptionsPresenter;
import io.reactivex.disposables.Disposable;
import predicates.IdPredicate;
import charged.product.MenuProductPresenter;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import ui.widget.Refreshable;
import repository.AddressMatcher;
import app.checkout.AddressRepository;
import app.checkout.DistanceSetter;
import repository.CityCallbacks;
import app.checkout.ClientInfoCallbacks;
import app.checkout.AppStartupHandler;
import app.checkout.ConfigCallbacks;
import repository.DeviceCallbacks;
import app.checkout.VenueResolver;
import app.checkout.ErrorConsumer;
import app.checkout.ErrorLogConsumer;
import app.checkout.CityResolver;
import app.checkout.PaymentOptionsFunction;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.PaymentSelectionMapper;
import repository.NewsCallbacks;
import app.checkout.AppDataRepository;
import app.checkout.TokenRefreshFunction;
import app.checkout.IndexedCallback;
import app.checkout.RegisterCallbacks;
import app.screen2.PromoListState;
import app.checkout.RequestHelper;
import app.checkout.StartupLoader;
import app.checkout.ThrowableConsumer;
import repository.TokenCallbacks;
import io.reactivex.subjects.BehaviorSubject;
import app.checkout.VenueRepository;
import app.network.HeaderInterceptor;
import repository.ZipCallbacks;
import app.status.AddressPresence;
import app.status.Status2;
import app.status.FlagHolder;
import data.cache.ListRepository;
import data.cache.BaseRepository;
import app.dispatch2.DispatchCallback;
import subscribers.RepositoryConsumer;
import androidx.sqlite.db.SupportSQLiteDatabase;
import io.reactivex.CompletableSource;
import workers.MenuCallback;
import zones.ZoneConsumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback for many call sites; {@code kind} selects the branch and {@code target} is the captured owner.
 */
public final class CallbackDispatcher
        implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Action, io.reactivex.functions.BiFunction, Observer,
        WheelSlot.SlotSelectedListener, com.google.android.gms.tasks.OnSuccessListener, CompletableOnSubscribe {
    /**
     * Chooses the branch in accept, run and apply(Object). Any value without its own case falls to
     * that method's default branch, and the other interface methods ignore it.
     */
    public final int kind;
    /**
     * Cast by each callback to the type it needs, so one instance is only usable for the interface
     * its kind was built for.
     */
    public final Object target;

    /**
     * Stores both values as given, with no check that target matches the type the kind expects.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Hands the emitter to ClickTaskFactory in mode 0, which from then on is the only code
        // that can signal completion or error; this method signals nothing itself.
        DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) this.target;
        deleteAccountViewModel.authService.subscribe(new ClickTaskFactory(emitter, 0));
    }

    @Override
    public final void onSuccess(Object obj) {
        // Fails with NullPointerException when the instance was built with a null target.
        java.util.Objects.requireNonNull(this.target);
        // This callback never completes normally.
        throw null;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Ignores the first argument and kind; only the second argument, a CardBinding, is used.
        CardBinding cardBinding = (CardBinding) obj2;
        // Overwrites the binding id with the current epoch milliseconds as a decimal string, for
        // example 12345 ms gives "12345", and returns the same mutated instance rather than a
        // copy.
        cardBinding.setId(Long.toString(System.currentTimeMillis()));
        return cardBinding;
    }

    @Override
    public final void accept(Object obj) {
        // Starts false and is set to true only by the null-or-empty check in the menu branch and
        // the cash check in the payment branch.
        boolean z = false;
        Object obj2 = this.target;
        switch (this.kind) {
            case 4: {
                CashChangeController paymentTypeTracker = (CashChangeController) obj2;
                Optional optional = (Optional) obj;
                // An empty Optional becomes null, so the tracker below is told about a missing
                // option as null rather than being skipped.
                PaymentOption paymentOption = (PaymentOption) optional.orElse(null);
                if (paymentOption != null && paymentOption.getType().equals(PaymentType.CASH)) {
                    z = true;
                }
                paymentTypeTracker.onPaymentOptionChanged(paymentOption);
                return;
            }
            // Completing the subject is terminal: under RxJava subject rules any later onNext on
            // configSignal is ignored, so this branch can take effect only once.
            case 8:
                ((PromoListState) obj2).configSignal.onComplete();
                return;
            case 9:
                ((LocationPermissionListener) obj2).onFineLocationPromoted((Boolean) obj);
                return;
            // Treats null and empty lists alike: null gives true, an empty list gives true, a list
            // with one element gives false.
            case 14: {
                MainMenuFragment mainMenuFragment = (MainMenuFragment) obj2;
                List list = (List) obj;
                if (list != null) {
                    if (list.isEmpty()) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                // Stores the flag on the fragment and passes it along with the fragment's current
                // menuMode, so both views of the load result agree.
                mainMenuFragment.listEmpty = z;
                mainMenuFragment.applyLoadResult(mainMenuFragment.menuMode, z);
                return;
            }
            case 15:
                ((CategoryListAdapter) obj2).submitList((List) obj);
                return;
            case 19: {
                PaymentOptionsPresenter presenter = (PaymentOptionsPresenter) obj2;
                Optional optional = (Optional) obj;
                // An empty Optional clears the selection by setting null instead of leaving the
                // previous option in place.
                presenter.paymentOptionSource.setValue((PaymentOption) optional.orElse(null));
                return;
            }
            case 20:
                ((MenuProductPresenter) obj2).updateItems((List) obj);
                return;
            case 23: {
                ButtonColorModel buttonColorModel = (ButtonColorModel) obj2;
                SuccessResponse successResponse = (SuccessResponse) obj;
                // The outcome is read once for the analytics map; the same response is asked again
                // below to choose dismiss or error.
                boolean success = successResponse.isSuccess();
                String description = successResponse.getDescription();
                AnalyticsPair analyticsPair = buttonColorModel.analyticsPair;
                // Capacity 3 matches the three entries put below.
                ArrayMap<String, Object> map = new ArrayMap<>(3);
                map.put("is_successful", success);
                map.put("entry_code_response_description", description);
                map.put("meta_tag", "dialog_entry_code");
                // The event is logged before any UI change, so it is recorded for both accepted
                // and rejected codes.
                analyticsPair.analytics.logEvent("start_entry_code_dialog_entry_code_response_received", map);
                // The entered code is cleared on both outcomes, before the dialog is dismissed or
                // the error is shown.
                buttonColorModel.input.clear();
                if (successResponse.isSuccess()) {
                    // The accepted flag is set before dismiss, so anything reacting to the
                    // dismissal already sees it as true.
                    buttonColorModel.codeAccepted = true;
                    buttonColorModel.dismiss();
                } else {
                    buttonColorModel.input.showError(successResponse.getDescription());
                }
                return;
            }
            case 25: {
                PaymentViewModel paymentViewModel = (PaymentViewModel) obj2;
                ResponseData responseData = (ResponseData) obj;
                // Three outcomes: a failed response status reports code -1 with no text or id; a
                // card error code other than 0 reports that code, text and binding id; only code 0
                // goes on to persist the binding.
                if (responseData.status.success) {
                    CardBinding cardBinding = (CardBinding) responseData.data;
                    if (cardBinding.getErrorCode() == 0) {
                        // Success callback for the save chain below; it captures the view model
                        // and the binding.
                        BindingCallback bindingCallback = new BindingCallback(9, paymentViewModel, cardBinding);
                        PaymentOptionsPresenter paymentRepository = paymentViewModel.paymentApi;
                        // Upserts the new card binding into the repository's store.
                        Completable saveBinding = paymentRepository.cardBindingMapper.upsert(cardBinding);
                        PaymentOption paymentOption = new PaymentOption(cardBinding);
                        // Makes the new binding the selected payment option by wrapping it in a
                        // PaymentOption.
                        Completable selectOption = paymentRepository.paymentOptionSource.put(paymentOption);
                        // Keeps the same null guard and message that RxJava's andThen applies to
                        // its argument.
                        if (selectOption == null) {
                            throw new NullPointerException("other is null");
                        }
                        // The selection runs only after the save completes. If the save fails, the
                        // selection is never subscribed and the error goes to the ErrorConsumer
                        // built with mode 4.
                        Completable chain = saveBinding.andThen(selectOption);
                        ErrorReporter errorHandler = paymentRepository.errorHandler;
                        RequestHelper.subscribeFlowable(chain, bindingCallback, new ErrorConsumer(errorHandler, 4));
                    } else {
                        paymentViewModel.handleResult(cardBinding.getErrorCode(), cardBinding.getErrorText(), cardBinding.getBindingId(), false);
                    }
                } else {
                    paymentViewModel.handleResult(-1, null, null, false);
                }
                return;
            }
            case 28: {
                SearchAdapter searchAdapter = (SearchAdapter) obj2;
                Iterable iterable = (List) obj;
                // A fresh list is filled by passing each incoming element to a DispatchingConsumer
                // that holds it, and only that list is submitted, not the incoming one.
                ArrayList arrayList = new ArrayList<>();
                iterable.forEach(new DispatchingConsumer(5, arrayList));
                searchAdapter.submitList(arrayList);
                return;
            }
            default: {
                Object checkoutStateKey = obj2;
                Optional optional = (Optional) obj;
                // Acts only when the Optional holds a value; an empty Optional does nothing in
                // this branch.
                optional.ifPresent(new ResultHandlingConsumer(7, checkoutStateKey));
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        BasketFragment basketScreen = (BasketFragment) this.target;
        Boolean visible = (Boolean) obj;
        // Menu.findItem returns null when the toolbar menu has no such item, for example before it
        // is inflated; the null check makes that case a no-op.
        MenuItem item = basketScreen.basketBinding.toolbar.getMenu().findItem(com.rubeacon.kofekult.R.id.action_empty_the_basket);
        if (item != null) {
            // The Boolean is unboxed here, so the LiveData must not deliver null.
            item.setVisible(visible);
        }
    }

    @Override
    public final void run() {
        Object obj2 = this.target;
        switch (this.kind) {
            case 6:
                // Nothing to do for this call site.
                return;
            // Full restart of the load screen's data. The order is: clear the loading flag,
            // resubscribe the session cache, rebuild the venue, address, payment and menu
            // subscriptions, then start the startup load. Each rebuilt chain is stored in a field,
            // so the next run can dispose it first.
            case 17: {
                LoadViewModel loadViewModel = (LoadViewModel) obj2;
                // The loading flag is cleared first, before any of the subscriptions below are
                // rebuilt.
                loadViewModel.isLoading.set(false);
                loadViewModel.pendingDisposable = loadViewModel.sessionCache.subscribeAll();

                // Restart the venue repository subscriptions.
                VenueRepository venueRepository = loadViewModel.authRepository;
                // Each stored venue subscription is disposed before it is replaced, so repeated
                // runs do not leave duplicate chains running. The fields are null on the first
                // run, hence the null checks.
                Disposable venueDisposable = venueRepository.venueSubscription;
                if (venueDisposable != null) {
                    venueDisposable.dispose();
                }
                Disposable basketDisposable = venueRepository.deliveryTypeSubscription;
                if (basketDisposable != null) {
                    basketDisposable.dispose();
                }
                Disposable stopListDisposable = venueRepository.coordinatesSubscription;
                if (stopListDisposable != null) {
                    stopListDisposable.dispose();
                }
                Disposable configDisposable = venueRepository.citySubscription;
                if (configDisposable != null) {
                    configDisposable.dispose();
                }
                Disposable menuDisposable = venueRepository.addressSubscription;
                if (menuDisposable != null) {
                    menuDisposable.dispose();
                }
                BaseRepository venueStore = venueRepository.cityRepository;
                // Whether a city is currently stored; this value is captured once into the new
                // FlagHolder.
                boolean present = venueStore.getOptional().isPresent();
                BaseRepository selectedVenueStore = venueRepository.venueRepository;
                selectedVenueStore.getOptional().isPresent();
                venueRepository.flagHolder = new FlagHolder(present);
                // combineLatest emits only after each of the three states has emitted at least
                // once, and then again on every change, with VenueResolver merging the latest
                // values.
                Observable stateObservable = Observable.combineLatest(venueRepository.deliveryTypeRepository.state, venueStore.state,
                        venueRepository.addressRepository.state, new VenueResolver(venueRepository));
                app.tasks.ActionHandler stepHandler = new app.tasks.ActionHandler(11);
                // With delayErrors false, the first error from any inner completable ends the
                // whole chain.
                Completable stateCompletable = stateObservable.flatMapCompletable(stepHandler, false);
                Scheduler scheduler = Schedulers.io();
                // Both subscription and delivery use the io scheduler, so the handlers below run
                // off the main thread.
                Completable stateScheduled = stateCompletable.subscribeOn(scheduler).observeOn(scheduler);
                RefreshAction refreshAction = new RefreshAction(5, venueRepository);
                ErrorReporter errorHandler = venueRepository.errorReporter;
                // The chain is stored in addressSubscription, one of the fields disposed at the
                // top, so the next restart cancels it.
                venueRepository.addressSubscription = stateScheduled.subscribe(refreshAction, new ErrorLogConsumer(errorHandler, 6));
                ListRepository listStore = venueRepository.venues;
                BehaviorSubject listSource = listStore.state;
                app.crashlytics.MultiCallback listMapper = new app.crashlytics.MultiCallback(8, venueRepository);
                // switchMapCompletable disposes the work for the previous venue list as soon as a
                // new list is emitted, so only the latest list is being processed.
                venueRepository.deliveryTypeSubscription = listSource.switchMapCompletable(listMapper).subscribeOn(scheduler).observeOn(scheduler)
                        .subscribe(new ActionDispatcher(10, venueRepository), new ErrorConsumer(errorHandler, 6));
                BehaviorSubject selectedVenueSource = selectedVenueStore.state;
                CityResolver venueListCallbacks = new CityResolver(venueRepository);
                // Follows the same switching rule for the selected venue: a new selection cancels
                // the work started for the previous one.
                venueRepository.citySubscription = selectedVenueSource.switchMapCompletable(venueListCallbacks).subscribeOn(scheduler).observeOn(scheduler)
                        .subscribe(new app.callback2.MultiCallback(11, venueRepository), new ThrowableConsumer(errorHandler, 7));
                Observable listObservable = listStore.observe();
                BaseRepository basketStore = venueRepository.coordinatesRepository;
                // Pairs the observed venue list with the coordinates state, so the mapping reruns
                // whenever either side changes.
                Observable basketObservable = Observable.combineLatest(listObservable, basketStore.state, new CityResolver(venueRepository));
                app.bridge.MultiDispatcher resultMapper = new app.bridge.MultiDispatcher(10);
                venueRepository.coordinatesSubscription = basketObservable.flatMapCompletable(resultMapper, false).subscribeOn(scheduler).observeOn(scheduler)
                        .subscribe(new RepositoryConsumer(9, venueRepository), new ErrorConsumer(errorHandler, 10));
                // Decides the selected venue: with no list, nothing happens; a selected venue
                // whose id is still listed is kept; otherwise a fallback is picked from the list.
                // For example, selected id "a" with listed ids "a" and "b" keeps "a", while
                // selected id "c" picks a fallback.
                List venues = listStore.getItems();
                Optional basket = basketStore.getOptional();
                Completable selectVenue;
                if (venues == null) {
                    selectVenue = Completable.complete();
                } else {
                    Venue selectedVenue = (Venue) selectedVenueStore.getOptional().orElse(null);
                    boolean stillListed;
                    if (selectedVenue != null) {
                        String id = selectedVenue.getId();
                        // The match is whatever IdPredicate in mode 3 accepts for the selected
                        // venue's id against each listed venue.
                        stillListed = venues.stream().anyMatch(new IdPredicate(id, 3));
                    } else {
                        stillListed = false;
                    }
                    // Keep the current venue while it is still listed, otherwise pick a fallback.
                    if (stillListed) {
                        selectVenue = Completable.complete();
                    } else {
                        // Each venue is first passed through DistanceSetter together with the
                        // coordinates Optional, and only then does findNearest choose from the
                        // list.
                        venues.forEach(new DistanceSetter(basket, 1));
                        Venue fallbackVenue = VenueRepository.findNearest(venues);
                        // When findNearest returns null the stored selection is left unchanged;
                        // otherwise the fallback is written to the store.
                        selectVenue = fallbackVenue == null ? Completable.complete() : selectedVenueStore.put(fallbackVenue);
                    }
                }
                Completable selectVenueScheduled = selectVenue.subscribeOn(scheduler).observeOn(scheduler);
                Dispatcher venueSelected = new Dispatcher(23);
                ErrorReporter errorReporter = loadViewModel.errorReporter;
                // The new selection is subscribed before the previous one is disposed, and its
                // disposable replaces searchDisposable, so at most one selection chain is kept per
                // view model.
                Disposable venueSelection = selectVenueScheduled.subscribe(venueSelected, new ErrorConsumer(errorReporter, 9));
                Disposable previousSearch = loadViewModel.searchDisposable;
                if (previousSearch != null) {
                    previousSearch.dispose();
                }
                loadViewModel.searchDisposable = venueSelection;

                // Restart the address repository subscriptions.
                AddressRepository addressRepository = loadViewModel.tokenStore;
                // Disposes the three stored address chains, if present, before rebuilding them,
                // for the same reason as the venue chains above.
                Disposable addressSubscription = addressRepository.addressSubscription;
                if (addressSubscription != null) {
                    addressSubscription.dispose();
                }
                Disposable citySubscription = addressRepository.citySubscription;
                if (citySubscription != null) {
                    citySubscription.dispose();
                }
                Disposable zoneSubscription = addressRepository.zoneSubscription;
                if (zoneSubscription != null) {
                    zoneSubscription.dispose();
                }
                ListRepository<Address, Integer> addressById = addressRepository.addressById;
                Observable addressObservable = addressById.observe();
                app.callback2.MultiCallback addressHandler = new app.callback2.MultiCallback(3, addressRepository);
                // With DelayError, an error from an inner completable is held until the active
                // inner work finishes instead of cutting it off at once.
                Completable addressCompletable = addressObservable.switchMapCompletableDelayError(addressHandler).subscribeOn(scheduler).observeOn(scheduler);
                RepositoryConsumer addressConsumer = new RepositoryConsumer(2, addressRepository);
                ErrorReporter addressErrors = addressRepository.scheduler;
                addressRepository.addressSubscription = addressCompletable.subscribe(addressConsumer, new ErrorConsumer(addressErrors, 2));
                BehaviorSubject citySource = addressRepository.currentCity.state;
                // This inner mapper is another instance of this class. Kind 5 sends it to the
                // default branch of apply(Object), which turns each city Optional into a zone-list
                // fetch for that city.
                CallbackDispatcher cityDispatcher = new CallbackDispatcher(5, addressRepository);
                addressRepository.citySubscription = citySource.switchMapCompletableDelayError(cityDispatcher).subscribeOn(scheduler).observeOn(scheduler)
                        .subscribe(new RefreshAction(2, addressRepository), new ErrorLogConsumer(addressErrors, 1));
                // Re-evaluates zones whenever either the address list or the coordinates state
                // changes, once both have emitted at least once.
                Observable zoneObservable = Observable.combineLatest(addressById.observe(), addressRepository.coordinates.state,
                        new app.crashlytics.MultiCallback(2, addressRepository));
                Dispatcher zoneMapper = new Dispatcher(4);
                addressRepository.zoneSubscription = zoneObservable.flatMapCompletable(zoneMapper, false).subscribeOn(scheduler).observeOn(scheduler)
                        .subscribe(new ZoneConsumer(4, addressRepository), new ThrowableConsumer(addressErrors, 1));
                Collection addresses = addressById.getItems();
                BaseRepository<Address> selectedAddressStore = addressRepository.currentAddress;
                Address address = (Address) selectedAddressStore.getOptional().orElse(null);
                Completable selectAddress;
                // Keeps the current address when AddressMatcher in mode 0 finds it in the list.
                // Otherwise it falls back to the smallest address under AddressComparator in mode
                // 1. An empty list yields null, which is recorded in AddressPresence and passed to
                // put.
                if (address != null && addresses.stream().anyMatch(new AddressMatcher(0, address))) {
                    addressRepository.syncer = new AddressPresence(address);
                    selectAddress = Completable.complete();
                } else {
                    Address firstAddress = (Address) addresses.stream().min(new AddressComparator(1)).orElse(null);
                    addressRepository.syncer = new AddressPresence(firstAddress);
                    selectAddress = selectedAddressStore.put(firstAddress);
                }
                // The selection write runs on io, and its disposable replaces tokenDisposable
                // after the previous one is disposed.
                Disposable addressSelection = selectAddress.subscribeOn(scheduler).observeOn(scheduler)
                        .subscribe(new app.bridge.EventHandler(28), new ThrowableConsumer(errorReporter, 16));
                Disposable previousAddress = loadViewModel.tokenDisposable;
                if (previousAddress != null) {
                    previousAddress.dispose();
                }
                loadViewModel.tokenDisposable = addressSelection;

                // Restart the payment option subscription.
                PaymentOptionsPresenter paymentRepository = loadViewModel.profileRepository;
                // Recomputes payment options from the delivery type, the payment methods and the
                // card bindings together. It emits only after each of the three has produced a
                // value.
                Observable paymentObservable = Observable.combineLatest(paymentRepository.deliveryTypeSource.state, paymentRepository.paymentMethodMapper.observe(),
                        paymentRepository.cardBindingMapper.observe(), new PaymentOptionsFunction(paymentRepository, 1))
                        .subscribeOn(scheduler).observeOn(scheduler);
                PaymentSelectionMapper paymentOptionMapper = new PaymentSelectionMapper(paymentRepository, 1);
                // With delayErrors true, inner completable errors are held until all active inner
                // work ends, unlike the venue chains above.
                Disposable paymentSubscription = paymentObservable.flatMapCompletable(paymentOptionMapper, true)
                        .subscribe(new app.bridge.ModeHandler(23), new ErrorConsumer(errorReporter, 11));
                Disposable previousPayment = loadViewModel.routeDisposable;
                if (previousPayment != null) {
                    previousPayment.dispose();
                }
                loadViewModel.routeDisposable = paymentSubscription;

                // Restart the menu subscription and reload the menu.
                CheckoutEmptyPresenter menuRepository = loadViewModel.featureFlags;
                Disposable menuSubscription = menuRepository.emptyState;
                if (menuSubscription != null) {
                    menuSubscription.dispose();
                }
                // The product-key stream is subscribed on the computation scheduler rather than
                // io.
                Observable menuObservable = menuRepository.productKeys.observe().subscribeOn(Schedulers.computation());
                MenuCallback menuCallback = new MenuCallback(4, menuRepository);
                // Subscribed with no callbacks; its disposable is kept in emptyState, so the next
                // restart disposes it at the top of this block.
                menuRepository.emptyState = menuObservable.flatMapCompletable(menuCallback, false).subscribe();
                // Activating the menu repository triggers a reload, and its disposable replaces
                // locationDisposable below.
                Disposable menuReload = menuRepository.setActive(true).subscribe(new app.tasks.ActionHandler(21), new ThrowableConsumer(errorReporter, 9));
                Disposable previousMenu = loadViewModel.locationDisposable;
                if (previousMenu != null) {
                    previousMenu.dispose();
                }
                loadViewModel.locationDisposable = menuReload;

                // Run the startup load.
                app.callback.CallbackDispatcher loadCallback = new app.callback.CallbackDispatcher(18, loadViewModel);
                AppDataRepository startupLoader = loadViewModel.configStore;
                Log.d(StartupLoader.class.getSimpleName(), "load: ");
                // A stored client with a non-empty phone registers with both the Android ID and
                // the phone. A missing client, which falls back to Client.Empty, or an empty phone
                // registers by Android ID alone. For example, phone "" takes the Android-ID-only
                // path.
                String phone = ((Client) startupLoader.clientStore.getOptional().orElse(Client.Empty)).getPhone();
                ConfigApiService clientApi = startupLoader.settingsStore;
                Single registration;
                if (phone != null && !phone.isEmpty()) {
                    registration = clientApi.register(
                            Settings.Secure.getString(AutoApplication.instance.getContentResolver(), "android_id"), phone);
                } else {
                    registration = clientApi.registerByAndroidId(
                            Settings.Secure.getString(AutoApplication.instance.getContentResolver(), "android_id"));
                }
                TokenCallbacks registrationCheck = new TokenCallbacks(startupLoader, 3);
                Single registrationChecked = registration.doOnSubscribe(registrationCheck);
                DeviceCallbacks registrationHandler = new DeviceCallbacks(startupLoader, 1);
                Single registrationHandled = registrationChecked.doOnSuccess(registrationHandler);
                RegisterCallbacks registrationMapper = new RegisterCallbacks(startupLoader, 4);
                // Because retry resubscribes the upstream, each retry allowed by
                // ClientInfoCallbacks repeats the request and runs the doOnSubscribe and
                // doOnSuccess hooks again.
                Single registrationStep = registrationHandled.map(registrationMapper)
                        .retry(new ClientInfoCallbacks(startupLoader, 4)).subscribeOn(scheduler).observeOn(scheduler);
                NamespaceProvider namespaceProvider = startupLoader.namespaceSource;
                String namespace = namespaceProvider.getNamespace();
                ConfigDataSource settingsCache = startupLoader.dataUpdates;
                // blockingGet waits on the current thread for the cached settings of the current
                // namespace before the chain is built.
                NamespaceSettings configSettings = (NamespaceSettings) settingsCache.observeConfig(namespace).blockingGet();
                ServerDataKey key = ServerDataKey.CONFIG;
                Single configSource;
                // Uses the cached config only when the CONFIG key counts as updated and both the
                // settings and their config are non-null. Otherwise it fetches from the network
                // with retry.
                if (startupLoader.isDataUpdated(key) && configSettings != null && configSettings.getConfig() != null) {
                    configSource = Single.just(configSettings.getConfig());
                } else {
                    Single configRequest = clientApi.getAppConfig();
                    DeviceCallbacks configCheck = new DeviceCallbacks(startupLoader, 2);
                    Single configChecked = configRequest.doOnSubscribe(configCheck);
                    ConfigCallbacks configHandler = new ConfigCallbacks(startupLoader, 5);
                    configSource = configChecked.doOnSuccess(configHandler).retry(new ClientInfoCallbacks(startupLoader, 5));
                }
                Single configStep = configSource.subscribeOn(scheduler).observeOn(scheduler);
                // Reads the cached settings again with a blocking call. The company info shortcut
                // is gated by the same CONFIG key as the config step.
                NamespaceSettings companySettings = (NamespaceSettings) settingsCache.observeConfig(namespaceProvider.getNamespace()).blockingGet();
                Single companySource;
                if (startupLoader.isDataUpdated(key) && companySettings != null && companySettings.getCompanyInfo() != null) {
                    companySource = Single.just(companySettings.getCompanyInfo());
                } else {
                    Single companyRequest = clientApi.getCompanyInfo();
                    RegisterCallbacks companyCheck = new RegisterCallbacks(startupLoader, 2);
                    Single companyChecked = companyRequest.doOnSubscribe(companyCheck);
                    AppStartupHandler companyMapper = new AppStartupHandler(startupLoader, 5);
                    companySource = companyChecked.map(companyMapper);
                }
                // Both the cached and the fetched company info go through StartupLoader in mode 4
                // and NewsCallbacks in mode 4, and the whole step is retried under TokenCallbacks.
                StartupLoader companySaver = new StartupLoader(startupLoader, 4);
                Single companyMapped = companySource.flatMap(companySaver);
                NewsCallbacks companyHandler = new NewsCallbacks(startupLoader, 4);
                Single companyStep = companyMapped.doOnSuccess(companyHandler)
                        .retry(new TokenCallbacks(startupLoader, 4)).subscribeOn(scheduler).observeOn(scheduler);
                // The modules step follows the same pattern: cached modules are used only when the
                // CONFIG key is updated and the cached modules are non-null.
                NamespaceSettings modulesSettings = (NamespaceSettings) settingsCache.observeConfig(namespaceProvider.getNamespace()).blockingGet();
                Single modulesSource;
                if (startupLoader.isDataUpdated(key) && modulesSettings != null && modulesSettings.getModules() != null) {
                    modulesSource = Single.just(modulesSettings.getModules());
                } else {
                    Single modulesRequest = clientApi.getModules();
                    NewsCallbacks modulesCheck = new NewsCallbacks(startupLoader, 2);
                    Single modulesChecked = modulesRequest.doOnSubscribe(modulesCheck);
                    TokenCallbacks modulesMapper = new TokenCallbacks(startupLoader, 2);
                    modulesSource = modulesChecked.map(modulesMapper);
                }
                // The saver receives the cached settings read above, which may be null, together
                // with the loader.
                DispatchCallback modulesSaver = new DispatchCallback(9, startupLoader, modulesSettings);
                Single modulesStep = modulesSource.flatMap(modulesSaver)
                        .retry(new ConfigCallbacks(startupLoader, 3)).subscribeOn(scheduler).observeOn(scheduler);
                // Builds the multipart body of the token request as two text/plain parts: the
                // device's Android ID and the api_key value.
                HashMap<String, okhttp3.RequestBody> deviceForm = new HashMap<>();
                deviceForm.put("device_id",
                        okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"),
                        Settings.Secure.getString(AutoApplication.instance.getContentResolver(), "android_id")));
                deviceForm.put("api_key", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "YOUR_API_KEY"));
                Single deviceRequest = clientApi.postJwtToken(deviceForm);
                NewsCallbacks deviceCheck = new NewsCallbacks(startupLoader, 5);
                // This inner retry repeats only the token request and its doOnSubscribe hook. The
                // retry further down resubscribes the whole step, including the mapping and saving
                // hooks.
                Single deviceChecked = deviceRequest.doOnSubscribe(deviceCheck).retry(new TokenCallbacks(startupLoader, 6)).subscribeOn(scheduler);
                IndexedCallback deviceMapper = new IndexedCallback(startupLoader, 0);
                Single deviceMapped = deviceChecked.flatMap(deviceMapper);
                TokenCallbacks deviceSaver = new TokenCallbacks(startupLoader, 0);
                Single deviceSaved = deviceMapped.doOnSubscribe(deviceSaver);
                DeviceCallbacks deviceHandler = new DeviceCallbacks(startupLoader, 0);
                Single deviceStep = deviceSaved.doOnSuccess(deviceHandler)
                        .retry(new ConfigCallbacks(startupLoader, 1)).subscribeOn(scheduler).observeOn(scheduler);
                ZipCallbacks baseZipper = new ZipCallbacks(startupLoader, 0);
                // Single.zip waits for all five steps and passes their results to ZipCallbacks. If
                // any step fails, the zip fails and the remaining steps are disposed.
                Single baseZip = Single.zip(registrationStep, configStep, companyStep, modulesStep, deviceStep, baseZipper);
                TokenRefreshFunction baseMapper = new TokenRefreshFunction(startupLoader, 0);
                // Three flatMaps run one after another on the zipped result: token refresh, then
                // AppStartupHandler in mode 1, then StartupLoader in mode 1.
                Single baseMapped = baseZip.flatMap(baseMapper);
                AppStartupHandler baseSaver = new AppStartupHandler(startupLoader, 1);
                Single baseSaved = baseMapped.flatMap(baseSaver);
                StartupLoader baseFinisher = new StartupLoader(startupLoader, 1);
                Single baseStep = baseSaved.flatMap(baseFinisher);
                // In the unified app the venue list is always fetched, whatever is cached.
                boolean forceVenues = startupLoader.isUnifiedApp();
                ListRepository<Venue, String> venueList = startupLoader.venueStore;
                ListRepository<City, String> cityList = startupLoader.cityStore;
                Single venuesSource;
                // Skips the network only when it is not the unified app, the VENUES_ONLY key is
                // updated, and both the city list and the venue list are present. In that case the
                // step reports success at once.
                if (!forceVenues && startupLoader.isDataUpdated(ServerDataKey.VENUES_ONLY) && cityList.getOptional().isPresent()
                        && venueList.getOptional().isPresent()) {
                    venuesSource = Single.just(Status2.of(true));
                } else {
                    Single venuesRequest = clientApi.getVenuesFull();
                    ConfigCallbacks venuesCheck = new ConfigCallbacks(startupLoader, 2);
                    Single venuesChecked = venuesRequest.doOnSubscribe(venuesCheck);
                    ClientInfoCallbacks venuesHandler = new ClientInfoCallbacks(startupLoader, 2);
                    Single venuesHandled = venuesChecked.doOnSuccess(venuesHandler);
                    ClientInfoCallbacks venuesSaver = new ClientInfoCallbacks(startupLoader, 2);
                    Completable venuesSaved = venuesHandled.flatMapCompletable(venuesSaver);
                    ZipCallbacks venuesRetry = new ZipCallbacks(startupLoader, 1);
                    Completable venuesCompletable = venuesSaved.doOnComplete(venuesRetry);
                    TokenRefreshFunction venuesFinisher = new TokenRefreshFunction(startupLoader, 1);
                    // Errors from fetching, handling or saving venues are handed to
                    // TokenRefreshFunction, which supplies the completable to continue with.
                    Completable venuesFinished = venuesCompletable.onErrorResumeNext(venuesFinisher);
                    // Drop the stored city and venue when they are no longer listed.
                    CompletableSource[] clearSteps = new CompletableSource[2];
                    BaseRepository<City> cityStore = startupLoader.cityList;
                    City storedCity = (City) cityStore.getOptional().orElse(null);
                    clearSteps[0] = cityList.getItems().contains(storedCity) ? Completable.complete() : cityStore.clear();
                    BaseRepository<Venue> storedVenueStore = startupLoader.venueList;
                    Venue storedVenue = (Venue) storedVenueStore.getOptional().orElse(null);
                    clearSteps[1] = venueList.getItems().contains(storedVenue) ? Completable.complete() : storedVenueStore.clear();
                    // mergeArray runs both clears at the same time and completes when both have
                    // completed.
                    Completable clearStep = Completable.mergeArray(clearSteps);
                    if (clearStep == null) {
                        throw new NullPointerException("other is null");
                    }
                    // Completion maps to Status2.of(true) and an error to Status2.of(false), so
                    // this step emits a status instead of failing the later zip.
                    venuesSource = venuesFinished.andThen(clearStep).toSingleDefault(Status2.of(true)).onErrorReturnItem(Status2.of(false))
                            .retry(new AppStartupHandler(startupLoader, 3));
                }
                Single venuesStep = venuesSource.subscribeOn(scheduler).observeOn(scheduler);
                boolean forcePaymentTypes = startupLoader.isUnifiedApp();
                ApiService catalogApi = startupLoader.authStore;
                ListRepository paymentTypesStore = startupLoader.paymentStore;
                Single paymentTypesSource;
                // Payment types follow the venue pattern: the cache is used only outside the
                // unified app, when the PAYMENT_TYPES key is updated and the store is present.
                if (!forcePaymentTypes && startupLoader.isDataUpdated(ServerDataKey.PAYMENT_TYPES) && paymentTypesStore.getOptional().isPresent()) {
                    paymentTypesSource = Single.just(Status2.of(true));
                } else {
                    Single paymentTypesRequest = catalogApi.getPaymentTypes();
                    ClientInfoCallbacks paymentTypesCheck = new ClientInfoCallbacks(startupLoader, 1);
                    Single paymentTypesChecked = paymentTypesRequest.doOnSubscribe(paymentTypesCheck);
                    CityCallbacks paymentTypesHandler = new CityCallbacks(startupLoader, 1);
                    Single paymentTypesHandled = paymentTypesChecked.doOnSuccess(paymentTypesHandler);
                    app.bridge.InstallerModeHandler paymentTypesMapper = new app.bridge.InstallerModeHandler(10);
                    // The response is mapped by InstallerModeHandler in mode 10 before
                    // ActionDispatcher in mode 7 writes it into the payment types store.
                    Single paymentTypesMapped = paymentTypesHandled.map(paymentTypesMapper);
                    ActionDispatcher paymentTypesSaver = new ActionDispatcher(7, paymentTypesStore);
                    Completable paymentTypesSaved = paymentTypesMapped.flatMapCompletable(paymentTypesSaver);
                    AppStartupHandler paymentTypesRetry = new AppStartupHandler(startupLoader, 2);
                    Completable paymentTypesCompletable = paymentTypesSaved.doOnComplete(paymentTypesRetry);
                    StartupLoader paymentTypesFinisher = new StartupLoader(startupLoader, 2);
                    paymentTypesSource = paymentTypesCompletable.onErrorResumeNext(paymentTypesFinisher).toSingleDefault(Status2.of(true))
                            .onErrorReturnItem(Status2.of(false)).retry(new NewsCallbacks(startupLoader, 1));
                }
                Single paymentTypesStep = paymentTypesSource.subscribeOn(scheduler).observeOn(scheduler);
                Single newsSource;
                if (!startupLoader.isUnifiedApp() && startupLoader.isDataUpdated(ServerDataKey.NEWS) && startupLoader.newsStore.getOptional().isPresent()) {
                    newsSource = Single.just(Status2.of(true));
                } else {
                    // The news request passes "android" as its platform argument.
                    Single newsRequest = catalogApi.getNews("android");
                    ClientInfoCallbacks newsCheck = new ClientInfoCallbacks(startupLoader, 3);
                    Single newsChecked = newsRequest.doOnSubscribe(newsCheck);
                    CityCallbacks newsHandler = new CityCallbacks(startupLoader, 3);
                    Single newsHandled = newsChecked.doOnSuccess(newsHandler).retry(new ZipCallbacks(startupLoader, 2));
                    Dispatcher newsMapper = new Dispatcher(7);
                    Single newsMapped = newsHandled.map(newsMapper);
                    AppStartupHandler newsFilter = new AppStartupHandler(startupLoader, 4);
                    Single newsFiltered = newsMapped.map(newsFilter);
                    StartupLoader newsSaver = new StartupLoader(startupLoader, 3);
                    Completable newsSaved = newsFiltered.flatMapCompletable(newsSaver);
                    NewsCallbacks newsRetry = new NewsCallbacks(startupLoader, 3);
                    // Both completion and error map to Status2.of(true), so a news failure never
                    // marks the startup data as failed.
                    newsSource = newsSaved.doOnComplete(newsRetry).toSingleDefault(Status2.of(true)).onErrorReturnItem(Status2.of(true));
                }
                Single newsStep = newsSource.subscribeOn(scheduler).observeOn(scheduler);
                app.bridge.MultiTaskHandler dataCombiner = new app.bridge.MultiTaskHandler(7);
                // Waits for the venue, payment type and news statuses and combines them with
                // MultiTaskHandler in mode 7.
                Single dataZip = Single.zip(venuesStep, paymentTypesStep, newsStep, dataCombiner);
                app.bridge.ModeHandler dataChecker = new app.bridge.ModeHandler(5);
                // ModeHandler in mode 5 checks the combined status, and the result is zipped with
                // the base step. Work stays on io, and only the final result is delivered on the
                // Android main thread.
                Single loadAll = Single.zip(dataZip.flatMap(dataChecker), baseStep, new app.bridge.MultiDispatcher(7)).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                CallbackTask startupSuccess = new CallbackTask(5, startupLoader, loadCallback);
                CallbackTask startupFailure = new CallbackTask(3, startupLoader, loadCallback);
                // ConsumerSingleObserver routes success and error to the two CallbackTasks and is
                // itself the Disposable stored below.
                ConsumerSingleObserver startupObserver = new ConsumerSingleObserver(startupSuccess, startupFailure);
                loadAll.subscribe(startupObserver);
                // The previous startup observer is disposed only after the new load has been
                // subscribed, so it cannot deliver after being replaced.
                Disposable previousObserver = loadViewModel.retryDisposable;
                if (previousObserver != null) {
                    previousObserver.dispose();
                }
                loadViewModel.retryDisposable = startupObserver;
                return;
            }
            case 18: {
                MapViewModel mapViewModel = (MapViewModel) obj2;
                Coordinates coordinates = mapViewModel.locationProvider.lastCoordinates;
                // The != compares identity with the Coordinates.EMPTY instance, so only that exact
                // object skips recentering.
                if (coordinates != Coordinates.EMPTY) {
                    mapViewModel.centerMap(coordinates);
                }
                return;
            }
            case 22:
                ((HostScope) obj2).close();
                return;
            // Every kind without its own case here refreshes the target, which must therefore be a
            // Refreshable.
            default:
                ((Refreshable) obj2).refresh();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            Object obj2 = this.target;
            switch (this.kind) {
                case 0: {
                    // Kind 0 holds a SQL statement as the target; it is executed on the database
                    // passed in, and null is returned.
                    String sql = (String) obj2;
                    ((SupportSQLiteDatabase) obj).execSQL(sql);
                    return null;
                }
                default: {
                    AddressRepository addressRepository = (AddressRepository) obj2;
                    Optional optional = (Optional) obj;
                    // The city Optional is mapped to an id with ObjectToIdMapper in mode 6, and an
                    // empty Optional passes a null id to getZoneList.
                    String id = (String) optional.map(new ObjectToIdMapper(6)).orElse(null);
                    // retryWhen hands the error stream to InstallerModeHandler in mode 7, which
                    // decides when or whether the zone request is resubscribed.
                    Single zones = addressRepository.context.getZoneList(id).retryWhen(new app.bridge.InstallerModeHandler(7));
                    Scheduler scheduler = Schedulers.io();
                    Single zonesScheduled = zones.subscribeOn(scheduler).observeOn(scheduler);
                    ActionDispatcher zonesObserver = new ActionDispatcher(2, addressRepository);
                    // Returns a Completable, as switchMapCompletableDelayError needs when this
                    // instance is used as the city mapper in the address restart above.
                    return zonesScheduled.flatMapCompletable(zonesObserver);
                }
            }
        } catch (Throwable thrown) {
            // Writing throw before the call tells the compiler the branch cannot fall through. The
            // original throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the same object
        // is thrown. This method never returns normally.
        throw (T) thrown;
    }
}
