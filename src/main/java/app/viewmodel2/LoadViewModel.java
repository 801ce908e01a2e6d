/*
 * Drives startup loading. loadConfig clears the loading flag, removes the application's lifecycle
 * observer, stops the periodic refresher and writes the namespace and base URL into the API
 * config. It then looks up the base URL on IO threads, with retries and a fixed fallback. A
 * location request waits behind a config signal, which completes at once when the feature toggle
 * is active and is otherwise handed to the colour manager. Subscriptions are kept in Disposable
 * fields, replaced on each run and disposed in onCleared. The nested ConfigWrapper picks a
 * dependency component, injects the application and derives session flags from startup params.
 */
package app.viewmodel2;

import android.os.SystemClock;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import app.bridge.ErrorDispatcher;
import app.bridge.TaskDispatcher;
import app.checkout.AddressRepository;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.ChargedBasketPresenter;
import app.checkout.ClientInfoCallbacks;
import app.checkout.ClientRegistration;
import app.checkout.ConfigCallbacks;
import app.checkout.DeliveryController;
import app.checkout.AppDataRepository;
import app.checkout.LocationProvider;
import app.checkout.MenuViewModel;
import app.checkout.OrderController;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.PeriodicRefresher;
import app.checkout.PointsModule;
import app.checkout.RegisterCallbacks;
import app.checkout.CityChoiceBinding;
import app.checkout.VenueRepository;
import app.screen2.BannerPresenter;
import app.screen2.ProfilePresenter;
import app.screen2.PromoListState;
import app.screen2.SessionPresenter;
import app.screen2.SetupState;
import app.di2.AppComponent;
import app.result2.ResultContainer;
import app.result2.ResultSource;
import app.status.AddressPresence;
import app.status.FlagHolder;
import app.address.AddressFieldsWithFlag;
import app.navigation2.ActionDispatcher;
import app.network.BaseUrlInterceptor;
import app.network.HeaderInterceptor;
import app.splash.SplashTracker;
import n9.l0_2;
import analytics2.ErrorReporter;
import analytics2.ScreenState;
import provider.ApplicationComponent;
import app.screen.state.ScreenStateProvider;
import ui.menu.SelectorScreen;
import ui.prominentdisclosure.StartProminentDisclosureDialogFragment;

import com.talnedor.auto.model.object.CallbackTask;
import com.talnedor.auto.model.object.LoadingStage;
import com.talnedor.auto.model.object.SplashScreenException;
import com.talnedor.auto.model.object.app_config.BaseUrlWrap;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.view.main.AutoApplication;

import settings.StartupParams;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.CompletableSubject;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.ProcessLifecycleOwner;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class LoadViewModel extends BaseColorViewModel
{
    /**
     * Log tag shared by the view model and ConfigWrapper.
     */
    private static final String TAG = "LoadViewModel";
    public Disposable appConfigDisposable;
    public Disposable authDisposable;
    /**
     * Recreated on each loadConfig call, so subscribers to an older subject never see the new one
     * complete.
     */
    public CompletableSubject colorSignal;
    public Disposable colorDisposable;

    /**
     * Completion of this subject gates the location request; see loadConfig.
     */
    public CompletableSubject configSignal;
    public Disposable configDisposable;
    public final ScreenState featureToggle;
    public final AppDataRepository configStore;
    public Disposable retryDisposable;
    public Disposable splashDisposable;
    public Disposable settingsDisposable;
    public NamespaceSettings namespaceSettings;
    public final ProfilePresenter errorNavigator;
    public final BaseUrlInterceptor apiConfig;
    public final AddressRepository tokenStore;
    public final CheckoutEmptyPresenter featureFlags;
    public final MenuViewModel sessionCache;
    public final OrderController bannerRepository;
    public CompositeDisposable pendingDisposable;
    public final PeriodicRefresher startupTracker;
    public final BannerPresenter settingsStore;
    public final ClientRegistration mapRepository;
    public Disposable mapDisposable;
    public final PointsModule adConfig;
    public final LocationProvider locationProvider;
    public Disposable locationDisposable;
    public final DeliveryController routeStore;
    public Disposable searchDisposable;
    public Disposable routeDisposable;
    public final SplashTracker analyticsTracker;
    public final HeaderInterceptor httpClientFactory;
    public final ErrorReporter errorReporter;
    public Disposable userDisposable;
    public final PaymentOptionsPresenter profileRepository;
    public final CityChoiceBinding versionChecker;
    public Disposable versionDisposable;
    public final VenueRepository authRepository;
    public final PromoListState colorManager;
    /**
     * Set to false at the start of loadConfig and to true by onLoadError.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Set to true by ConfigLoadCallback when its stream completes.
     */
    public final ObservableBoolean isFinished = new ObservableBoolean(false);
    public Disposable tokenDisposable;
    public final ChargedBasketPresenter pushRegistry;
    public Disposable pushDisposable;
    public Disposable bannerDisposable;
    public Disposable profileDisposable;
    public ConfigWrapper configWrapper;

    public LoadViewModel(AppDataRepository configStore, ProfilePresenter errorNavigator,
                         PromoListState colorManager, BannerPresenter settingsStore,
                         CityChoiceBinding versionChecker, LocationProvider locationProvider,
                         VenueRepository authRepository, AddressRepository tokenStore,
                         PaymentOptionsPresenter profileRepository, DeliveryController routeStore,
                         ClientRegistration mapRepository, OrderController bannerRepository,
                         CheckoutEmptyPresenter featureFlags, ChargedBasketPresenter pushRegistry,
                         PointsModule adConfig, MenuViewModel sessionCache,
                         PeriodicRefresher startupTracker, BaseUrlInterceptor apiConfig,
                         HeaderInterceptor httpClientFactory, ScreenState featureToggle,
                         SplashTracker analyticsTracker, ErrorReporter errorReporter) {
        // Base navigator, colour model and formatter are all null here, so getColorModel returns
        // null unless colorModel is assigned later.
        super(null, null, null);
        final LoadingStage STAGE = LoadingStage.GET_BASE_URL;
        this.configStore = configStore;
        this.errorNavigator = errorNavigator;
        this.colorManager = colorManager;
        this.settingsStore = settingsStore;
        this.versionChecker = versionChecker;
        this.locationProvider = locationProvider;
        this.authRepository = authRepository;
        this.tokenStore = tokenStore;
        this.profileRepository = profileRepository;
        this.routeStore = routeStore;
        this.mapRepository = mapRepository;
        this.bannerRepository = bannerRepository;
        this.featureFlags = featureFlags;
        this.pushRegistry = pushRegistry;
        this.adConfig = adConfig;
        this.sessionCache = sessionCache;
        this.startupTracker = startupTracker;
        this.apiConfig = apiConfig;
        this.httpClientFactory = httpClientFactory;
        this.featureToggle = featureToggle;
        this.analyticsTracker = analyticsTracker;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // disposeQuietly skips fields that were never assigned, so clearing before any load does
        // not throw.
        disposeQuietly(configDisposable);
        disposeQuietly(retryDisposable);
        disposeQuietly(splashDisposable);
        disposeQuietly(settingsDisposable);
        disposeQuietly(authDisposable);
        disposeQuietly(profileDisposable);
        disposeQuietly(appConfigDisposable);
    }

    /**
     * Wraps the cause in SplashScreenException, so every reported startup failure has the same
     * type while keeping the original as its cause.
     */
    public final void onLoadError(Throwable cause) {
        Log.d(TAG, "error: ");
        SplashScreenException exception = new SplashScreenException(cause);
        errorReporter.logThrowable(exception);
        // Sets isLoading to true, the opposite of what loadConfig sets at its start.
        isLoading.set(true);
    }

    public final void loadConfig(String namespace) {
        // Cleared at the start, so a rerun after onLoadError resets the flag.
        isLoading.set(false);
        AutoApplication application = AutoApplication.instance;
        application.getClass();
        // getClass() throws at once if the application instance is null, before the observer is
        // removed from the process lifecycle.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(application.lifecycleObserver);

        PeriodicRefresher refresher = startupTracker;
        // Stops the refresher: first its composite of subscriptions, then its separate refresh
        // subscription, which may be null.
        refresher.disposables.dispose();
        Disposable sub2 = refresher.refreshSubscription;
        if (sub2 != null) {
            sub2.dispose();
        }

        if (refresher.lastRefreshTime == 0L) {
            SystemClock.elapsedRealtime();
        }

        // Cancels any group left by an earlier run; the field itself is not replaced here.
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }

        // Namespace and base URL are written before any request below is built.
        apiConfig.namespace = namespace;
        apiConfig.setBaseUrl("https://gateway-host.example/");

        // Analytics marker sent before the first request is started.
        analyticsTracker.onLoadingFirstRequestStarted();

        l0_2 handler = new l0_2(13, this);

        AppDataRepository repo = configStore;

        // Base URL lookup chain: RegisterCallbacks runs on each subscription, and ConfigCallbacks
        // runs on success with the looked-up value.
        Single base = repo.settingsStore.getBaseUrl();
        RegisterCallbacks registerCallbacks = new RegisterCallbacks(repo, 0);
        base.getClass();
        Single chain1 = base.doOnSubscribe(registerCallbacks);

        ConfigCallbacks configCallbacks = new ConfigCallbacks(repo, 0);
        Single combiner = chain1.doOnSuccess(configCallbacks);

        ClientInfoCallbacks clientInfoCallbacks = new ClientInfoCallbacks(repo, 0);
        // retry re-subscribes to the lookup while the ClientInfoCallbacks predicate accepts the
        // error, and doOnSubscribe runs again on each attempt.
        Single combined = combiner.retry(clientInfoCallbacks);

        // Falls back to a fixed base URL when the lookup fails
        Single mapped = combined.onErrorReturnItem(new BaseUrlWrap("https://config-host.example"));

        Scheduler ioScheduler = Schedulers.io();
        // subscribeOn and observeOn both use the IO scheduler, so the lookup and both consumers
        // run off the main thread.
        Single stage1 = mapped.subscribeOn(ioScheduler);
        Single stage2 = stage1.observeOn(ioScheduler);

        // Both consumers receive the repository and the handler built from this view model.
        CallbackTask callbackTask = new CallbackTask(2, repo, handler);
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(9, repo, handler);
        // The observer is itself the Disposable kept in configDisposable.
        ConsumerSingleObserver newConfig = new ConsumerSingleObserver(callbackTask, errorDispatcher);
        stage2.subscribe(newConfig);

        // The old lookup is disposed only after the new one has subscribed, so repeated calls
        // leave one active lookup.
        if (configDisposable != null) {
            configDisposable.dispose();
        }
        configDisposable = newConfig;
        // colorSignal is recreated here alongside configSignal.
        configSignal = CompletableSubject.create();
        colorSignal = CompletableSubject.create();

        CompletableSubject configSignal = this.configSignal;
        // With the toggle active, the signal completes at once and location starts right away.
        // With it inactive, the colour manager gets the default colour model and this signal, and
        // the disclosure dialog tag is queued; location then waits until the signal is completed
        // elsewhere.
        if (!featureToggle.isActive()) {
            ColorModel fallback = ColorModel.getDefaultColorModel();
            PromoListState manager = colorManager;
            manager.colorModel = fallback;
            manager.configSignal = configSignal;
            ((ActionDispatcher) manager.dispatcher).addUpdate(StartProminentDisclosureDialogFragment.tag);
        } else {
            configSignal.onComplete();
        }

        Completable location = locationProvider.requestLocation();
        CompletableSubject sig = configSignal;
        sig.getClass();
        // andThen subscribes to the location request only after the signal completes; if the
        // signal errors, location never starts.
        Completable combiner2 = sig.andThen(location);
        Scheduler ioLoc = Schedulers.io();
        Completable locationStage1 = combiner2.subscribeOn(ioLoc);
        locationStage1 = locationStage1.observeOn(ioLoc);

        TaskDispatcher taskHandler = new TaskDispatcher(19);
        // Observer with only a completion action, which runs TaskDispatcher(19); it is stored as
        // appConfigDisposable.
        CallbackCompletableObserver locationDisposable = new CallbackCompletableObserver(taskHandler);
        locationStage1.subscribe(locationDisposable);

        // The previous location-stage subscription is replaced in the same way as
        // configDisposable.
        Disposable previous = appConfigDisposable;
        if (previous != null) {
            previous.dispose();
        }
        appConfigDisposable = locationDisposable;
    }

    /**
     * Built from startup params. It chooses a dependency component by checking the application's
     * authManager against three interfaces, injects the application, binds this wrapper so the
     * presenter is filled in, then sets the session flags.
     */
    public static final class ConfigWrapper {

        public SessionPresenter state;

        public ConfigWrapper(StartupParams data) {
            Log.d(TAG, "ConfigWrapper: ");
            AutoApplication application = AutoApplication.instance;
            ApplicationComponent component = application.authManager;
            // Each check re-reads authManager. If it implements more than one of the interfaces,
            // the last match wins, with SelectorScreen last. If none match, analyticsTracker keeps
            // its previous value.
            if (component instanceof ResultSource) {
                AppComponent.ActivityHolder holder = ((ResultSource) component).getResult();
                ResultContainer container = new ResultContainer();
                AppComponent appComponent = holder.component;
                AppComponent.ApplicationSubcomponent appSub = holder.subcomponent;
                AppComponent.ActivitySubcomponent activitySub = new AppComponent.ActivitySubcomponent(appComponent, appSub, container);
                application.analyticsTracker = activitySub;
            }
            component = application.authManager;
            if (component instanceof ScreenStateProvider) {
                AppComponent.ProviderHolder holder = ((ScreenStateProvider) component).getScreenState();
                ResultContainer container = new ResultContainer();
                AppComponent appComponent = holder.component;
                AppComponent.NamespaceComponent nsComponent = holder.namespaceComponent;
                AppComponent.ActivityComponent activityComp = new AppComponent.ActivityComponent(appComponent, nsComponent, container);
                application.analyticsTracker = activityComp;
            }
            component = application.authManager;
            if (component instanceof SelectorScreen) {
                AppComponent.DependencyHolder depHolder = ((SelectorScreen) component).getSelector();
                AppComponent.ApplicationComponentImpl compImpl = depHolder.dependency;
                AppComponent appComponent = depHolder.component;
                AppComponent.ActivityComponentImpl activityCompImpl = new AppComponent.ActivityComponentImpl(appComponent, compImpl);
                application.analyticsTracker = activityCompImpl;
            }
            // Injects the application with whichever component was chosen above.
            application.analyticsTracker.inject(application);

            // Injection fills in the presenter below
            AutoApplication.instance.analyticsTracker.bindListener(this);
            // state must be non-null after bindListener; otherwise the assignments below throw.
            SessionPresenter sp = state;
            sp.sessionState = data;
            FlagHolder mainFlag = (FlagHolder) data.flagHolder;
            SetupState stateObj = sp.state;
            stateObj.getClass();
            // Because && binds tighter than ||, this is ((!flag || !cityChosen) && showCityPage)
            // || showPaymentPage || paymentRequired. For example, flag true, cityChosen true,
            // showCityPage true and both payment flags false gives false. Setting flag to false
            // gives true, and showPaymentPage true gives true whatever the city values are.
            sp.isRefreshing = (!mainFlag.flag || !stateObj.cityChosen) && stateObj.showCityPage
                    || stateObj.showPaymentPage || stateObj.paymentRequired;
            AddressPresence addrPresence = (AddressPresence) sp.sessionState.addressPresence;
            AddressFieldsWithFlag addrFlag = sp.router;
            addrFlag.getClass();
            // True only when there is no address and the router flag is set; for example,
            // hasAddress false and flag true gives true.
            boolean pending = !addrPresence.hasAddress && addrFlag.flag;
            sp.hasPending = pending;
            sp.isVisible = data.visible;
        }
    }
}
