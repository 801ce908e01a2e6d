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
import app.crashreport.MultiTaskHandler;
import app.navigation.NavigationListener;
import app.screen2.FeedRepository;
import app.screen2.NavigationScreen;
import app.screen2.OrderPresenter;

import analytics2.ErrorReporter;

import com.talnedor.auto.model.object.app_config.ColorModel;

import hq.IoScheduler;

import kp.ObservableSource;

import lp.MainScheduler;

import pp.DisposableHelper;

import qp.EmptyActions;

import sp.Subscription2;

import xp.LiveData2;

/**
 * Home screen view model. It combines feature flags, user data and settings, and hands the result
 * to a handler that holds progress.
 */
public final class HomeViewModel extends BaseColorViewModel {
    public final ObservableInt progress;
    public boolean showBanner = true;
    public boolean showFab = true;

    public Subscription2 loadDisposable;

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
                         OrderPresenter searchRepository, CurrencyPhoneFormatter eventTracker,
                         ColorModel colorModel, CheckoutEmptyPresenter featureFlags,
                         PointsModule userRepository, ChargedBasketPresenter settingsRepository,
                         NewsSource notificationRepository, NavigationListener pricingRepository,
                         ErrorReporter errorReporter) {
        super(homeStore, colorModel, eventTracker);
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

    /**
     * Each call replaces the previous combined subscription. The old one is disposed only after
     * the new one is subscribed.
     */
    @Override
    public final void loadContent() {
        ObservableSource<Object> flagSource = featureFlags.observe();
        SetupDispatcher dispatcher1 = new SetupDispatcher(17);
        // The getClass calls only force a null check on each source before it is wrapped.
        flagSource.getClass();
        LiveData2 s1 = new LiveData2(flagSource, dispatcher1);

        ObservableSource<Object> userSource = userRepository.observe();
        CallbackAdapter callback2 = new CallbackAdapter(0);
        userSource.getClass();
        LiveData2 s2 = new LiveData2(userSource, callback2);

        ObservableSource<Object> settingsSource = settingsRepository.observe();
        MultiDispatcher dispatcher3 = new MultiDispatcher(28);
        settingsSource.getClass();
        LiveData2 s3 = new LiveData2(settingsSource, dispatcher3);

        MultiCallback finalCallback = new MultiCallback(19, this);
        // Sources are observed on the primary IO scheduler and results arrive on the main thread.
        // Errors are forwarded to errorReporter, and completion does nothing.
        Subscription2 newDisposable = ObservableSource.combine(s1, s2, s3, finalCallback)
                .subscribeOn(IoScheduler.primary)
                .observeOn(MainScheduler.get())
                .subscribe(new MultiTaskHandler(14, progress),
                        new ErrorForwarder(errorReporter, 13),
                        EmptyActions.ON_COMPLETE);

        if (loadDisposable != null) {
            DisposableHelper.dispose(loadDisposable);
        }
        loadDisposable = newDisposable;
    }

    @Override
    public final void onCleared() {
        // The base cleanup holds nothing to release, so loadDisposable is the only subscription
        // freed here.
        super.onCleared();
        disposeQuietly(loadDisposable);
    }
}
