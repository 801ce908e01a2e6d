/*
 * Lets one class act as many small RxJava callbacks by picking behaviour from the kind field and
 * acting on the object in target. Each implemented method (subscribe, accept, apply, run and the
 * stepper's onStep) switches on kind, casts target and its argument to the types that branch
 * needs, and calls into that object; a kind a method does not list falls into that method's
 * default branch. The largest path is kind 18 of accept, which takes loaded namespace settings and
 * sets up a LoadViewModel: colors, analytics, the stored client, delivery streams, upsales,
 * points, orders and addresses, then either company choice or final application setup. Along that
 * path each new subscription is stored in a LoadViewModel field after disposing the one already
 * there, so a repeated load leaves one live subscription per field. Instances keep no mutable
 * state; both fields are fixed in the constructor.
 */
package app.callback;

import android.app.Application;
import android.util.Log;

import analytics2.ErrorReporter;
import app.basket2.CombinedBasketSource;
import app.basket2.ProductArrayFactory;
import app.bootstrap.Dispatcher;
import app.bridge.ActionHandler;
import app.bridge.CallbackAdapter;
import bridge.CompletionHandler;
import app.bridge.EventHandler;
import app.bridge.ModeHandler;
import app.bridge.MultiDispatcher;
import app.model.filter.CardBindingStore;
import app.callbacks.DispatchingConsumer;
import app.di2.AppComponent;
import app.di2.PropertyMapper;
import app.di2.ValueMapper;
import ui.order.AbstractOrderDialogFragment;
import entrycode.EntryCodeBottomDialogFragment;
import app.analytics.settings.CompanySettingsEvents;
import app.charged.ChargedProductViewModel;
import account.ClickTaskFactory;
import app.viewmodel2.ConfigLoadCallback;
import app.viewmodel2.LoadViewModel;
import app.map.YandexSearchFacade;
import io.reactivex.Completable;
import app.menu.MenuViewModel;
import app.model.ServiceMode;
import modules.CrashPaths;
import modules.CrashState;
import app.navigation2.ActionDispatcher;
import app.order.BaseOrderViewModel;
import app.screen2.BannerPresenter;
import app.screen2.BasicPresenter;
import form.profile.ProfileFormViewModel;
import app.checkout.AppDataRepository;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutPresenter;
import app.checkout.ClearActionRunnable;
import app.checkout.ClientRegistration;
import app.checkout.DeliveryCallback;
import app.checkout.DeliveryController;
import app.checkout.DeliveryResolver;
import app.checkout.ClearDeliveryCallback;
import app.checkout.EntryCollector;
import app.checkout.ErrorConsumer;
import app.checkout.ErrorForwarder;
import app.checkout.ThrowableConsumer;
import app.checkout.ErrorLogConsumer;
import io.reactivex.CompletableEmitter;
import app.checkout.FilterPredicate;
import app.checkout.FlagFilter;
import app.checkout.GooglePayContext;
import app.checkout.ItemMapper;
import app.checkout.LocationProvider;
import io.reactivex.CompletableOnSubscribe;
import app.checkout.OrderController;
import app.checkout.OrderStateResolver;
import io.reactivex.Single;
import app.checkout.VenueFilter;
import app.checkout.PointsModule;
import app.checkout.RequestHelper;
import app.checkout.ResultRunnable;
import io.reactivex.Observable;
import app.checkout.VenueRepository;
import app.result.ResponseData;
import settings.StartupParams;
import app.status.Status2;
import data.cache.BaseRepository;
import data.repository.KeyedRepository;
import ui.timepicker.ChooseTimeBottomDialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnedor.auto.model.object.LoadingStage;
import io.reactivex.Scheduler;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.FacebookKeys;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.client.ClientInfoResponse;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.wallet.WalletBalances;
import com.talnedor.auto.model.permission.PermissionManager;
import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.yandex.mapkit.MapKitFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.CompletableSubject;

import io.reactivex.subjects.BehaviorSubject;
import app.dispatch2.SyncCallback;
import data.cache.ListRepository;
import androidx.databinding.InverseBindingListener;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.disposables.Disposable;

/* Routes each callback to the handler held in target, chosen by kind. */
public final class CallbackDispatcher implements io.reactivex.functions.Action, io.reactivex.functions.Function, io.reactivex.functions.Consumer, StepperView.StepListener, CompletableOnSubscribe {
    /**
     * Selects the branch; subscribe lists 23, accept lists 10, 12, 15, 17, 18, 19, 20, 22 and 24,
     * apply lists 5, 6, 7, 8, 9 and 13, run lists 3, 4 and 11, and onStep ignores it.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and works on; its required type depends on both kind and
     * the method called, and a mismatch ends in a ClassCastException at the cast.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Acts as the body of a Completable, so it runs once per subscriber with that subscriber's
     * emitter.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        switch (this.kind) {
            case 23:
                OrderViewModel orderViewModel = (OrderViewModel) this.target;
                // Calling getClass throws NullPointerException when target is null, so a null
                // target fails here before the repository is touched.
                orderViewModel.getClass();
                // The emitter is only wrapped and handed on; this branch never signals it
                // directly, so the Completable ends only through the wrapper given to the basket
                // repository.
                ClickTaskFactory requestQueue = new ClickTaskFactory(emitter, 5);
                orderViewModel.basketRepository.loadBasketItems(requestQueue);
                return;
            default:
                // Any kind other than 23 lands here and needs a BaseOrderViewModel as target.
                BaseOrderViewModel baseOrderViewModel = (BaseOrderViewModel) this.target;
                baseOrderViewModel.getClass();
                ClickTaskFactory layoutState = new ClickTaskFactory(emitter, 3);
                ClientRegistration clientRegistration = baseOrderViewModel.clientRegistration;
                Completable resetClient = clientRegistration.clientState.remove(Client.Empty);
                ErrorReporter errorReporter = clientRegistration.scheduler;
                // Checks the reporter before subscribing, so a null reporter fails at once instead
                // of later inside the error path.
                Objects.requireNonNull(errorReporter);
                // The same wrapped emitter gets the result, so the outer Completable follows the
                // client store's write, with errors also going to the logging consumer.
                RequestHelper.subscribeFlowable(resetClient, layoutState, new ErrorLogConsumer(errorReporter, 4));
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Empty-list default for kind 24 and the default branch; only kind 24 sets it to false,
        // and only when its list has elements.
        boolean z = true;
        switch (this.kind) {
            case 10:
                PointsModule pointsModule = (PointsModule) this.target;
                WalletBalances walletBalances = (WalletBalances) obj;
                // Runs once for each emitted balance; the wallet source is told that the balance
                // load finished.
                pointsModule.walletSource.onWalletBalanceFinished();
                return;
            case 12:
                LocationProvider locationProvider = (LocationProvider) this.target;
                Boolean bool = (Boolean) obj;
                PermissionManager permissionManager = locationProvider.permissionManager;
                // Both permissions are read again from the PermissionManager rather than taken
                // from the emitted Boolean, so the sink gets fine and coarse states separately.
                boolean fineGranted = permissionManager.isGranted("android.permission.ACCESS_FINE_LOCATION");
                boolean coarseGranted = permissionManager.isGranted("android.permission.ACCESS_COARSE_LOCATION");
                locationProvider.locationSink.onLocationPermissionAnswered(fineGranted, coarseGranted);
                return;
            case 15:
                ((Consumer) this.target).accept((Coordinates) obj);
                return;
            case 17:
                AbstractOrderDialogFragment abstractOrderDialogFragment = (AbstractOrderDialogFragment) this.target;
                Throwable th = (Throwable) obj;
                int i3 = AbstractOrderDialogFragment.defaultIndex;
                abstractOrderDialogFragment.getClass();
                return;
            case 18: {
                // Handles the result of loading namespace settings; every later step reads the
                // same settings object from the response.
                LoadViewModel loadViewModel = (LoadViewModel) this.target;
                ResponseData responseData = (ResponseData) obj;
                loadViewModel.getClass();
                Log.d("LoadViewModel", "onNamespaceSettingsLoaded: ");
                // A response without data counts as a failure: the status throwable goes to
                // onLoadError and nothing else in this branch runs.
                if (responseData.data == null) {
                    LoadingStage stage = LoadingStage.GET_BASE_URL;
                    loadViewModel.onLoadError(responseData.status.throwable);
                    return;
                }
                Completable colorSource = loadViewModel.colorSignal;
                // This single io scheduler is reused by nearly every subscription in the branch,
                // including those on the delivery controller.
                Scheduler scheduler = Schedulers.io();
                // Observes colorSignal on the main thread with ConfigLoadCallback added as an
                // error hook, so a color failure reaches the view model there.
                Completable observed = colorSource.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                ConfigLoadCallback configLoadCallback = new ConfigLoadCallback(loadViewModel);
                Disposable settingsSubscription = observed.doOnError(configLoadCallback).subscribe();
                // Disposes the subscription from an earlier load before storing the new one; the
                // same step repeats below for the auth, map, user, banner, version, push, splash
                // and profile fields.
                Disposable previousSettings = loadViewModel.settingsDisposable;
                if (previousSettings != null) {
                    previousSettings.dispose();
                }
                loadViewModel.settingsDisposable = settingsSubscription;
                CompletableSubject colorSignal = loadViewModel.colorSignal;
                NamespaceSettings namespaceSettings = (NamespaceSettings) responseData.data;
                // When the module keyed "24" is active, the Android color and colorSignal go to
                // settingsStore and an update is queued on its dispatcher, leaving colorSignal to
                // be completed along that path.
                if (namespaceSettings.getModules().getModule("24").isActivated()) {
                    ColorModel color = namespaceSettings.getCompanyInfo().getAppearance().getAndroid().getColor();
                    BannerPresenter bannerPresenter = loadViewModel.settingsStore;
                    bannerPresenter.colorModel = color;
                    bannerPresenter.bannerState = colorSignal;
                    ((ActionDispatcher) bannerPresenter.dispatcher).addUpdate(EntryCodeBottomDialogFragment.logger);
                } else {
                    colorSignal.onComplete();
                }
                NamespaceSettings namespaceSettings2 = (NamespaceSettings) responseData.data;
                loadViewModel.namespaceSettings = namespaceSettings2;
                Log.d("LoadViewModel", "initAnalytics: ");
                // With the feature toggle off, no analytics setup runs and authDisposable keeps
                // whatever it held.
                if (loadViewModel.featureToggle.isEnabled()) {
                    Completable configSource = loadViewModel.configSignal.subscribeOn(scheduler).observeOn(scheduler);
                    // Runs with this view model and these settings once configSignal completes.
                    CallbackAdapter callbackAdapter = new CallbackAdapter(14, loadViewModel, namespaceSettings2);
                    CallbackCompletableObserver authObserver = new CallbackCompletableObserver(callbackAdapter);
                    configSource.subscribe(authObserver);
                    Disposable previousAuth = loadViewModel.authDisposable;
                    if (previousAuth != null) {
                        previousAuth.dispose();
                    }
                    loadViewModel.authDisposable = authObserver;
                }
                loadViewModel.colorModel = namespaceSettings2.getCompanyInfo().getAppearance().getAndroid().getColor();
                boolean isHasCities = namespaceSettings2.getConfig().isHasCities();
                VenueRepository venueRepository = loadViewModel.authRepository;
                venueRepository.hasCities = isHasCities;
                // Without cities, citiesLoaded completes here so anything waiting on it can go on;
                // with cities it is left open by this branch.
                if (!isHasCities) {
                    venueRepository.citiesLoaded.onComplete();
                }
                // The module is cast to AdditionalProfileFieldsModule, so a module of another type
                // under that key fails here with ClassCastException.
                AdditionalProfileFieldsModule additionalProfileFieldsModule = (AdditionalProfileFieldsModule) namespaceSettings2.getModules().getModule("4");
                ClientInfoResponse clientInfoResponse = namespaceSettings2.getClientInfoResponse();
                ClientRegistration clientRegistration = loadViewModel.mapRepository;
                clientRegistration.profileFields = additionalProfileFieldsModule;
                BaseRepository<Client> clientState = clientRegistration.clientState;
                // With no stored client, a copy of Client.Empty is the object filled in below and
                // saved.
                Client client = (Client) clientState.getOptional().orElseGet(() -> (Client) Client.Empty.clone());
                // Name, email and extra fields from the response overwrite the client's; when the
                // response is null, the stored or empty values stay.
                if (clientInfoResponse != null) {
                    client.setExtraFields(clientInfoResponse.getExtra());
                    client.setName(clientInfoResponse.getNameMerged());
                    client.setEmail(clientInfoResponse.getEmail());
                }
                // Additional data is applied before the filled state is worked out, so that state
                // reflects every field set above.
                clientRegistration.applyAdditionalData(client);
                clientRegistration.updateFilledState(client);
                client.isAuthorized();
                client.isFilled();
                // Writes the updated client back through the store on the io scheduler; the result
                // is tracked in mapDisposable.
                Completable saveClient = clientState.remove(client).subscribeOn(scheduler).subscribeOn(scheduler).observeOn(scheduler);
                EventHandler eventHandler = new EventHandler(29);
                CallbackCompletableObserver clientObserver = new CallbackCompletableObserver(eventHandler);
                saveClient.subscribe(clientObserver);
                Disposable previousOrder = loadViewModel.mapDisposable;
                if (previousOrder != null) {
                    previousOrder.dispose();
                }
                loadViewModel.mapDisposable = clientObserver;
                List<Delivery> deliveries = namespaceSettings2.getCompanyInfo().getDeliveries();
                boolean isShouldSetDefaultOrderType = namespaceSettings2.getCompanyInfo().getBehavior().getPlatform().isShouldSetDefaultOrderType();
                boolean isShouldResetOrderTypeChoice = namespaceSettings2.getCompanyInfo().getBehavior().getPlatform().isShouldResetOrderTypeChoice();
                DeliveryController deliveryController = loadViewModel.routeStore;
                // The previous load's subscriptions to the stores go before this load makes them
                // again.
                deliveryController.subscriptions.clear();
                deliveryController.deliveries = deliveries;
                deliveryController.autoSelectDelivery = isShouldSetDefaultOrderType;
                // Fresh subjects are made on every load; the type list is the deliveries mapped
                // one-to-one by ValueMapper(6), so it has the same length as deliveries.
                deliveryController.deliveryTypesSource = BehaviorSubject.createDefault((List) deliveries.stream().map(new ValueMapper(6)).collect(Collectors.toList()));
                deliveryController.deliveriesSource = BehaviorSubject.createDefault(deliveries);
                BaseRepository deliveryTypeProvider = deliveryController.deliveryTypeProvider;
                ErrorReporter errorReporter = deliveryController.resultMapper;
                // When the order type choice must be reset, the stored delivery type is cleared
                // first, with completion handled by ClearDeliveryCallback and errors sent to the
                // controller's reporter.
                if (isShouldResetOrderTypeChoice) {
                    Completable clearDeliveryType = deliveryTypeProvider.clear().subscribeOn(scheduler).observeOn(scheduler);
                    ClearDeliveryCallback deliveryUpdater = new ClearDeliveryCallback(deliveryController, 2);
                    Objects.requireNonNull(errorReporter);
                    clearDeliveryType.subscribe(deliveryUpdater, new ErrorConsumer(errorReporter, 2));
                    deliveryController.getClass();
                }
                if (isShouldSetDefaultOrderType) {
                    // Selects the first delivery that passes FlagFilter(0); when none passes, or
                    // the list is empty, no default is set.
                    deliveries.stream().filter(new FlagFilter(0)).findFirst().ifPresent(new DispatchingConsumer(2, deliveryController));
                }
                // combineLatest emits only after both the city state and the venue name have
                // emitted once, then again on every change of either, pairing the latest values
                // through Dispatcher(5).
                Observable cityAndVenue = Observable.combineLatest(deliveryController.cityProvider.state, deliveryController.venueNameProvider.observe(), new Dispatcher(5));
                OrderStateResolver orderStateResolver = new OrderStateResolver(deliveryController, 3);
                cityAndVenue.getClass();
                // flatMapCompletable with delayErrors false ends the stream on the first inner
                // error, which then reaches the ThrowableConsumer.
                Completable cityUpdates = cityAndVenue.flatMapCompletable(orderStateResolver, false).subscribeOn(scheduler).observeOn(scheduler);
                ClearActionRunnable clearActionRunnable = new ClearActionRunnable(deliveryController, 2);
                Objects.requireNonNull(errorReporter);
                deliveryController.subscriptions.add(cityUpdates.subscribe(clearActionRunnable, new ThrowableConsumer(errorReporter, 9)));
                deliveryController.getClass();
                BehaviorSubject deliveryTypesSource = deliveryController.deliveryTypesSource;
                DeliveryResolver deliveryResolver = new DeliveryResolver(deliveryController, 2);
                deliveryTypesSource.getClass();
                // Each emitted list of delivery types is resolved by DeliveryResolver(2);
                // completion goes to ClearDeliveryCallback(1).
                deliveryTypesSource.flatMapCompletable(deliveryResolver, false).subscribeOn(scheduler).observeOn(scheduler).subscribe(new ClearDeliveryCallback(deliveryController, 1), new ErrorLogConsumer(errorReporter, 6));
                deliveryController.getClass();
                BaseRepository venueProvider = deliveryController.venueProvider;
                BehaviorSubject venueState = venueProvider.state;
                OrderStateResolver orderStateResolver2 = new OrderStateResolver(deliveryController, 1);
                venueState.getClass();
                // Each venue change is resolved by OrderStateResolver(1) on the io scheduler.
                deliveryController.subscriptions.add(venueState.flatMapCompletable(orderStateResolver2, false).subscribeOn(scheduler).observeOn(scheduler).subscribe(new ClearActionRunnable(deliveryController, 0), new ThrowableConsumer(errorReporter, 7)));
                deliveryController.getClass();
                BehaviorSubject deliveryTypeState = deliveryTypeProvider.state;
                DeliveryResolver deliveryResolver2 = new DeliveryResolver(deliveryController, 0);
                deliveryTypeState.getClass();
                // Each change in the stored delivery type is resolved by DeliveryResolver(0), with
                // errors forwarded to the reporter.
                deliveryController.subscriptions.add(deliveryTypeState.flatMapCompletable(deliveryResolver2, false).subscribeOn(scheduler).observeOn(scheduler).subscribe(new ResultRunnable(deliveryController, 1), new ErrorForwarder(errorReporter, 4)));
                deliveryController.getClass();
                BehaviorSubject deliveriesSource = deliveryController.deliveriesSource;
                DeliveryCallback deliveriesMapper = new DeliveryCallback(deliveryController, 2);
                deliveriesSource.getClass();
                // Completion goes to this class's run with kind 4 and the delivery controller as
                // target.
                deliveriesSource.flatMapCompletable(deliveriesMapper, false).subscribeOn(scheduler).observeOn(scheduler).subscribe(new CallbackDispatcher(4, deliveryController), new ErrorLogConsumer(errorReporter, 7));
                deliveryController.getClass();
                OrderStateResolver orderStateResolver3 = new OrderStateResolver(deliveryController, 2);
                BehaviorSubject selectedDelivery = deliveryController.selectedDelivery;
                selectedDelivery.getClass();
                // Each change of the selected delivery runs OrderStateResolver(2).
                deliveryController.subscriptions.add(selectedDelivery.flatMapCompletable(orderStateResolver3, false).subscribeOn(scheduler).observeOn(scheduler).subscribe(new ClearActionRunnable(deliveryController, 1), new ThrowableConsumer(errorReporter, 8)));
                deliveryController.getClass();
                BehaviorSubject venueState2 = venueProvider.state;
                DeliveryResolver deliveryResolver3 = new DeliveryResolver(deliveryController, 1);
                venueState2.getClass();
                deliveryController.subscriptions.add(venueState2.flatMapCompletable(deliveryResolver3, false).subscribeOn(scheduler).observeOn(scheduler).subscribe(new ResultRunnable(deliveryController, 2), new ErrorForwarder(errorReporter, 5)));
                deliveryController.getClass();
                Completable resolveDelivery = deliveryController.resolveDeliveryType(deliveryController.deliveryTypesSource.getValue()).subscribeOn(scheduler).observeOn(scheduler).subscribeOn(scheduler).observeOn(scheduler);
                CompletionHandler completionHandler = new CompletionHandler(24);
                CallbackCompletableObserver deliveryObserver = new CallbackCompletableObserver(completionHandler);
                resolveDelivery.subscribe(deliveryObserver);
                Disposable previousUser = loadViewModel.userDisposable;
                if (previousUser != null) {
                    previousUser.dispose();
                }
                loadViewModel.userDisposable = deliveryObserver;
                // Upsales count as active only when the upsales object exists and is enabled; a
                // missing object means inactive.
                boolean z2 = namespaceSettings2.getCompanyInfo().getUpsales() != null && namespaceSettings2.getCompanyInfo().getUpsales().isEnabled();
                Completable upsalesSetup = loadViewModel.pushRegistry.setActive(z2);
                MultiDispatcher multiDispatcher = new MultiDispatcher(27);
                ErrorReporter viewModelErrorReporter = loadViewModel.errorReporter;
                Objects.requireNonNull(viewModelErrorReporter);
                Disposable upsalesObserver = upsalesSetup.subscribe(multiDispatcher, new ThrowableConsumer(viewModelErrorReporter, 8));
                Disposable previousBanner = loadViewModel.bannerDisposable;
                if (previousBanner != null) {
                    previousBanner.dispose();
                }
                loadViewModel.bannerDisposable = upsalesObserver;
                // Points follow the same rule: null or disabled points make the flag false.
                boolean z3 = namespaceSettings2.getCompanyInfo().getPoints() != null && namespaceSettings2.getCompanyInfo().getPoints().isEnabled();
                Disposable pointsObserver = loadViewModel.adConfig.setActive(z3).subscribe(new ModeHandler(24), new ThrowableConsumer(viewModelErrorReporter, 11));
                Disposable previousVersion = loadViewModel.versionDisposable;
                if (previousVersion != null) {
                    previousVersion.dispose();
                }
                loadViewModel.versionDisposable = pointsObserver;
                OrderController orderController = loadViewModel.bannerRepository;
                // Failed order-state loads are retried under the policy in
                // app.tasks.ActionHandler(9) before the result is turned into a Completable by
                // ActionHandler(4) over the order provider.
                Single ordersSource = orderController.loadOrderState().retryWhen(new app.tasks.ActionHandler(9)).subscribeOn(scheduler).observeOn(scheduler);
                ListRepository<Order, String> orderProvider = orderController.orderProvider;
                // The order provider is checked before it is captured by the handler, so a null
                // provider fails here and not inside the stream.
                Objects.requireNonNull(orderProvider);
                ActionHandler actionHandler = new ActionHandler(4, orderProvider);
                Disposable ordersObserver = ordersSource.flatMapCompletable(actionHandler).subscribe(new app.tasks.ActionHandler(22), new ErrorConsumer(viewModelErrorReporter, 10));
                Disposable previousOrders = loadViewModel.pushDisposable;
                if (previousOrders != null) {
                    previousOrders.dispose();
                }
                loadViewModel.pushDisposable = ordersObserver;
                List<AddressData> clientAddresses = namespaceSettings2.getClientAddresses();
                // Merges the client's addresses into the token store; success needs no action, and
                // errors go to the view model's reporter.
                RequestHelper.subscribe(loadViewModel.tokenStore.mergeAddresses(clientAddresses), Functions.EMPTY_ACTION, new ThrowableConsumer(viewModelErrorReporter, 0));
                // With companies, setup stops here: once both configSignal and colorSignal
                // complete, SyncCallback(7) runs on the main thread with the company choice info,
                // and the final setup below is skipped.
                if (loadViewModel.namespaceSettings.getCompanyInfo().isHasCompanies()) {
                    CompanyChoiceInfo companyChoiceInfo = loadViewModel.namespaceSettings.getCompanyInfo().getCompanyChoiceInfo();
                    // mergeArray completes only after both signals complete and errors as soon as
                    // either errors.
                    Completable signals = Completable.mergeArray(loadViewModel.configSignal, loadViewModel.colorSignal).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                    SyncCallback companyChoiceCallback = new SyncCallback(7, loadViewModel, companyChoiceInfo);
                    CallbackCompletableObserver splashObserver = new CallbackCompletableObserver(companyChoiceCallback);
                    signals.subscribe(splashObserver);
                    Disposable previousSplash = loadViewModel.splashDisposable;
                    if (previousSplash != null) {
                        previousSplash.dispose();
                    }
                    loadViewModel.splashDisposable = splashObserver;
                    return;
                }
                Log.d("LoadViewModel", "initSettings: ");
                // From here on the namespace has no company choice, so loading is marked finished
                // before the app-wide setup.
                loadViewModel.isLoading.set(false);
                NamespaceSettings namespaceSettings3 = loadViewModel.namespaceSettings;
                // Published statically so code outside this view model can read the settings
                // through AutoApplication.
                AutoApplication.settings = namespaceSettings3;
                AutoApplication autoApplication = AutoApplication.instance;
                autoApplication.getClass();
                // The component is chosen by enum ordinal, so it depends on the declaration order
                // of the type's constants; an ordinal above 2 leaves authManager unchanged.
                int ordinal = namespaceSettings3.getType().ordinal();
                if (ordinal == 0) {
                    AppComponent appComponent = autoApplication.dependencyGraph;
                    autoApplication.authManager = new AppComponent.ApplicationComponent(appComponent, new CrashState(), new CrashPaths(), namespaceSettings3);
                } else if (ordinal == 1) {
                    AppComponent appComponent2 = autoApplication.dependencyGraph;
                    autoApplication.authManager = new AppComponent.MenuComponent(appComponent2, new CrashState(), new CrashPaths(), namespaceSettings3);
                } else if (ordinal == 2) {
                    AppComponent appComponent3 = autoApplication.dependencyGraph;
                    autoApplication.authManager = new AppComponent.NamespaceComponent(appComponent3, new CrashState(), new CrashPaths(), namespaceSettings3);
                }
                String hcaptcha = AutoApplication.settings.getConfig().getKeys().getHcaptcha();
                // Stores a key from the config in preferences under "KAP4".
                AutoApplication.instance.preferences.edit().putString("KAP4", hcaptcha).apply();
                NamespaceSettings namespaceSettings4 = AutoApplication.settings;
                // Map setup is wrapped so an AssertionError from it is reported and loading goes
                // on.
                try {
                    MapKitFactory.setApiKey(namespaceSettings4.getConfig().getKeys().getYandexMaps());
                    String locale = Locale.getDefault().toString();
                    // Only a five-character locale with '_' at index 2 is kept: "en_US" passes,
                    // while "en" or "zh_CN_#Hans" fall back to "ru_RU".
                    boolean z4 = locale.length() == 5 && locale.charAt(2) == '_';
                    if (!z4) {
                        locale = "ru_RU";
                    }
                    MapKitFactory.setLocale(locale);
                } catch (AssertionError e2) {
                    AutoApplication.instance.appInitializer.report(e2);
                }
                ServiceMode type = loadViewModel.namespaceSettings.getType();
                // The last flag is true only for ORDER and TABLEORDER types.
                StartupParams startupParams = new StartupParams(loadViewModel.authRepository.flagHolder, loadViewModel.tokenStore.syncer, type.equals(ServiceMode.ORDER) || type.equals(ServiceMode.TABLEORDER));
                loadViewModel.configWrapper = new LoadViewModel.ConfigWrapper(startupParams);
                AppDataRepository appDataRepository = loadViewModel.configStore;
                String namespace = loadViewModel.apiConfig.namespace;
                // Saves the namespace just loaded under LAST_CHOSEN_NAMESPACE in the repository's
                // preferences.
                appDataRepository.preferences.edit().putString("LAST_CHOSEN_NAMESPACE", namespace).apply();
                // The final step: ConfigLoadCallback runs on the main thread once both signals
                // complete, tracked in profileDisposable.
                Completable loadSignals = Completable.mergeArray(loadViewModel.configSignal, loadViewModel.colorSignal).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConfigLoadCallback loadCallback = new ConfigLoadCallback(loadViewModel);
                CallbackCompletableObserver profileObserver = new CallbackCompletableObserver(loadCallback);
                loadSignals.subscribe(profileObserver);
                Disposable previousProfile = loadViewModel.profileDisposable;
                if (previousProfile != null) {
                    previousProfile.dispose();
                }
                loadViewModel.profileDisposable = profileObserver;
                return;
            }
            case 19:
                ProfileFormViewModel profileFormViewModel = (ProfileFormViewModel) this.target;
                Optional optional = (Optional) obj;
                Pattern pattern = ProfileFormViewModel.emailPattern;
                profileFormViewModel.getClass();
                Client client2 = (Client) optional.orElse(Client.Empty);
                profileFormViewModel.client = client2;
                profileFormViewModel.originalClient = (Client) client2.clone();
                // Tells data binding that a bound property changed so the form redraws with the
                // new client.
                profileFormViewModel.notifyPropertyChanged(34);
                return;
            case 20:
                ((CompanySettingsEvents) this.target).searchInput((String) obj);
                return;
            case 22:
                MenuViewModel menuViewModel = (MenuViewModel) this.target;
                List list2 = (List) obj;
                menuViewModel.getClass();
                // Only a null or empty list does anything here: an empty tag list is pushed,
                // clearing the active tags; a non-empty list leaves them as they are.
                if (list2 == null || list2.isEmpty()) {
                    ArrayList<ProductTag> tags = new ArrayList<>();
                    menuViewModel.menuRepository.activeTags.onNext(tags);
                }
                return;
            case 24:
                OrdersListViewModel ordersListViewModel = (OrdersListViewModel) this.target;
                List list3 = (List) obj;
                ordersListViewModel.getClass();
                // For example, a list of three orders sets isEmpty to false, while null or an
                // empty list leaves it true.
                if (list3 != null && !list3.isEmpty()) {
                    z = false;
                }
                ordersListViewModel.isEmpty = z;
                ordersListViewModel.notifyPropertyChanged(55);
                // The adapter gets the list as emitted, null included.
                ordersListViewModel.adapter.submitList(list3);
                return;
            default:
                // Any accept kind not listed above lands here and needs a ChargedProductViewModel.
                ChargedProductViewModel chargedProductViewModel = (ChargedProductViewModel) this.target;
                List list = (List) obj;
                chargedProductViewModel.adapter.submitList(list);
                // hidden is false only for a non-empty list; null or empty gives the true held in
                // z.
                chargedProductViewModel.hidden = list != null && !list.isEmpty() ? false : z;
                chargedProductViewModel.notifyPropertyChanged(55);
                return;
        }
    }


    /**
     * Ignores kind; a step in the stepper is passed to the inverse binding listener so two-way
     * data binding reads the new value.
     */
    @Override
    public final void onStep() {
        ((InverseBindingListener) this.target).onChange();
    }


    /**
     * Maps one value to another for RxJava operators; the type of the result depends on kind.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                GooglePayContext googlePayContext = (GooglePayContext) this.target;
                // The JSON request is turned into a string before it is handed to the payment
                // manager, and that call's return value is passed on.
                return googlePayContext.googlePayManager.requestPayment(((JsonObject) obj).toString());
            case 6:
                // Delegates to the static loadMenu with the emitted Optional.
                return app.checkout.MenuViewModel.loadMenu((app.checkout.MenuViewModel) this.target, (Optional) obj);
            case 7:
                String str = (String) this.target;
                List list = (List) obj;
                // target is a String filter value here; the list is copied before filtering and
                // sorting, so the emitted list is not changed, and sorting uses natural order, so
                // elements must be Comparable.
                return (List) new ArrayList<>(list).stream().filter(new VenueFilter(str, 2)).sorted().collect(Collectors.toList());
            case 8:
                CheckoutPresenter checkoutPresenter = (CheckoutPresenter) this.target;
                Object[] objArr = (Object[]) obj;
                checkoutPresenter.getClass();
                JsonObject params = new JsonObject();
                // Collects entries from every HashMap in the combined values into one JsonObject;
                // other elements are skipped.
                for (int i = 0; i < objArr.length; i++) {
                    if (objArr[i] instanceof HashMap) {
                        ((HashMap) objArr[i]).forEach(new EntryCollector(0, params));
                    }
                }
                // Order parameters from validation are added after the emitted maps, then the
                // whole object is returned as a JSON string.
                checkoutPresenter.validation.getOrderParams().forEach(new EntryCollector(0, params));
                return params.toString();
            case 9:
                // Returns whatever the repository's save returns for the emitted list.
                return ((KeyedRepository) this.target).save((List) obj);
            case 13:
                CombinedBasketSource combinedBasketSource = (CombinedBasketSource) this.target;
                Object[] objArr2 = (Object[]) obj;
                combinedBasketSource.getClass();
                // Each combined value is mapped to a Status2 and the array is passed to
                // firstUnsuccessful to pick the result.
                return Status2.firstUnsuccessful((Status2[]) Arrays.stream(objArr2).map(new PropertyMapper(8)).toArray(new ProductArrayFactory()));
            default:
                // Any apply kind not listed above needs a YandexSearchFacade; items are filtered
                // and then mapped through the facade.
                YandexSearchFacade yandexSearchFacade = (YandexSearchFacade) this.target;
                Collection collection = (List) obj;
                yandexSearchFacade.getClass();
                return (List) collection.stream().filter(new FilterPredicate(3, yandexSearchFacade)).map(new ItemMapper(1, yandexSearchFacade)).collect(Collectors.toList());
        }
    }

    /**
     * Runs when the Completable it is subscribed to completes.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                CardBindingStore cardBindingStore = (CardBindingStore) this.target;
                Gson gson = CardBindingStore.gson;
                cardBindingStore.getClass();
                // Replaces the stored card bindings with an empty list.
                cardBindingStore.replaceBindings(new ArrayList<>());
                return;
            case 4:
                ((DeliveryController) this.target).getClass();
                return;
            case 11:
                ((ChargedBasketPresenter) this.target).chargedProducts.onNext(new ArrayList<>());
                return;
            default:
                ((ActionDispatcher) ((BasicPresenter) this.target).dispatcher).addRequest(ChooseTimeBottomDialogFragment.logger);
                return;
        }
    }
}
