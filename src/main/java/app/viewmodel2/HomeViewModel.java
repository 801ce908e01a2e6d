/*
 * Home screen view model. loadContent loads three config streams from the feature flag, user and
 * settings sources, maps each one separately and combines their latest values. The combined result
 * goes to a handler on the main thread that is given the progress field, and errors go to the
 * error reporter. Only one load subscription is active at a time, and it is disposed when the view
 * model is cleared.
 */
package app.viewmodel2;

import androidx.databinding.ObservableInt;

import app.bootstrap.SetupDispatcher;
import app.bridge.MultiDispatcher;
import app.callback.MultiCallback;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.ErrorForwarder;
import app.checkout.NewsSource;
import app.checkout.PointsModule;
import app.common.CurrencyPhoneFormatter;
import n9.l0_2;
import app.navigation.NavigationListener;
import app.screen2.FeedRepository;
import app.screen2.NavigationScreen;
import app.screen2.OrderPresenter;

import analytics2.ErrorReporter;

import com.talnedor.auto.model.object.app_config.ColorModel;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

public final class HomeViewModel extends BaseColorViewModel {
    /**
     * Bound int that starts at 0; it is passed to the success handler in loadContent, which
     * receives the combined results.
     */
    public final ObservableInt progress;
    public boolean showBanner = true;
    public boolean showFab = true;

    /**
     * The current combined load subscription; each loadContent call replaces it.
     */
    public Disposable loadDisposable;

    public final NavigationScreen homeStore;
    public final FeedRepository feedRepository;
    public final NewsSource notificationRepository;
    public final CheckoutEmptyPresenter featureFlags;
    public final PointsModule userRepository;
    public final ErrorReporter errorReporter;
    public final OrderPresenter searchRepository;
    public final NavigationListener pricingRepository;
    public final ChargedBasketPresenter settingsRepository;

    public HomeViewModel(NavigationScreen homeStore, FeedRepository feedRepository,
                         OrderPresenter searchRepository, CurrencyPhoneFormatter formatter,
                         ColorModel colorModel, CheckoutEmptyPresenter featureFlags,
                         PointsModule userRepository, ChargedBasketPresenter settingsRepository,
                         NewsSource notificationRepository, NavigationListener pricingRepository,
                         ErrorReporter errorReporter) {
        super(homeStore, colorModel, formatter);
        this.progress = new ObservableInt(0);
        this.homeStore = homeStore;
        this.feedRepository = feedRepository;
        this.searchRepository = searchRepository;
        this.featureFlags = featureFlags;
        this.userRepository = userRepository;
        this.settingsRepository = settingsRepository;
        this.notificationRepository = notificationRepository;
        this.pricingRepository = pricingRepository;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void loadContent() {
        // combineLatest emits only after all three mapped streams have emitted at least once, then
        // again on each new value from any of them, paired with the latest values of the others.
        Observable flagSource = featureFlags.loadConfig();
        SetupDispatcher dispatcher1 = new SetupDispatcher(17);
        // getClass() here acts as a null check and throws NullPointerException at once if
        // loadConfig returned null, before map is called.
        flagSource.getClass();
        Observable s1 = flagSource.map(dispatcher1);

        Observable userSource = userRepository.loadConfig();
        CallbackAdapter callback2 = new CallbackAdapter(0);
        userSource.getClass();
        Observable s2 = userSource.map(callback2);

        Observable settingsSource = settingsRepository.loadConfig();
        MultiDispatcher dispatcher3 = new MultiDispatcher(28);
        settingsSource.getClass();
        Observable s3 = settingsSource.map(dispatcher3);

        MultiCallback finalCallback = new MultiCallback(19, this);
        // subscribeOn moves subscription and upstream work to the computation scheduler, and
        // observeOn delivers results to the main thread, so the handler can update the bound
        // progress field. Completion is ignored through the empty action.
        Disposable newDisposable = Observable.combineLatest(s1, s2, s3, finalCallback)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new l0_2(14, progress),
                        new ErrorForwarder(errorReporter, 13),
                        Functions.EMPTY_ACTION);

        // The new subscription is created before the old one is disposed, so after repeated calls
        // only the latest load stays active.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loadDisposable = newDisposable;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Null-safe, so it also works if loadContent never ran.
        disposeQuietly(loadDisposable);
    }
}
