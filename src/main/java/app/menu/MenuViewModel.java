/*
 * View model for the menu screen. loadContent seeds the wallet balance and news banners from what
 * the repositories already hold, then opens one subscription per data source (wallet, news, active
 * tags, tags, categories) and starts the periodic news and menu refreshes. Each subscription lives
 * in its own Disposable field, and the old value in that field is disposed when a new one is
 * stored, so repeated loadContent calls leave one live subscription per source. onCleared disposes
 * all seven. Banner clicks go through the shared BannerHost.
 */
package app.menu;

import androidx.lifecycle.MutableLiveData;

import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.VideoState;
import com.talnedor.auto.model.object.about_company.CompanyContacts;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import com.talnedor.auto.model.object.menu.MenuMode;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;

import app.analytics.menu.MenuEventsAnalytics;

import app.callback.CallbackDispatcher;
import app.callback.MultiCallback;

import checkout.ActionCallback;
import com.talnedor.auto.view.main.AutoApplication;
import app.bridge.ActionHandler;

import n9.l0_2;

import app.checkout.AndroidConfigMapper;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.ComposeResult;
import app.checkout.ErrorConsumer;
import app.checkout.ErrorConsumer2;
import app.checkout.ErrorLogConsumer;
import app.checkout.ErrorReporter2;
import app.checkout.MenuFreshnessCheck;
import app.checkout.MenuSyncHandler;
import app.checkout.MenuUpdateHandler;
import app.checkout.NewsSessionMapper;
import app.checkout.NewsSource;
import app.checkout.PointsModule;
import app.checkout.RequestHelper;

import app.screen2.BannerHost;
import app.screen2.MenuPresenter;

import app.common.CurrencyPhoneFormatter;

import app.navigation2.ActionDispatcher;

import app.viewmodel2.BaseColorViewModel;

import analytics2.ErrorReporter;

import lorrinex.ScreenEndTracker;

import data.cache.BaseRepository;

import promo.banner.MenuPromoBannerDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ui.banner.viewmodel.PromoBannerView;

public final class MenuViewModel extends CategoryHandler implements PromoBannerView {
    /**
     * Shared with the dialog layer: showBanner writes the clicked banner here before dispatching
     * the dialog tag.
     */
    public final BannerHost bannerState;
    public final NewsSource newsRepository;
    public final PointsModule walletRepository;
    public final CompanyContacts companyContacts;
    public final MenuEventsAnalytics analytics;
    public final String menuTitle;
    public final MutableLiveData<VideoState> videoState;
    public final MutableLiveData<List<? extends PromoBanner>> banners;
    /**
     * Not created here: the constructor takes the menu repository's loading LiveData, so its
     * values come from the repository.
     */
    public final MutableLiveData menuModeState;
    public final ErrorReporter errorReporter;
    /**
     * Set by loadContent from the cached news list; false when that list is absent or empty.
     */
    public boolean hasNews;
    public boolean isRefreshing;
    public boolean isLoading;
    /** True while a tag filter is active (property 157). */
    public boolean isSearching;
    /**
     * Null until loadContent finds a wallet in the points module's cache.
     */
    public PointsWalletBalance walletBalance;
    /**
     * Each of these holds one subscription; loadContent and loadMenu dispose the old value before
     * storing a new one, and onCleared disposes each.
     */
    public Disposable walletSubscription;
    public Disposable newsSubscription;
    public Disposable listDisposable;
    public Disposable productsDisposable;
    public Disposable modeDisposable;
    public Disposable configDisposable;
    public Disposable categoryDisposable;
    /**
     * The company logo shown as the menu header's avatar (tapping it calls the company); null
     * until the company settings are loaded.
     */
    public String infoImageUrl = AutoApplication.settings != null && AutoApplication.settings.getCompanyInfo() != null
            ? AutoApplication.settings.getCompanyInfo().getLogoUrl() : null;

    public MenuViewModel(MenuPresenter presenter, ScreenEndTracker screenEndTracker, BannerHost bannerState, ColorModel colorModel, app.checkout.MenuViewModel menuRepository, NewsSource menuNewsRepository, CurrencyPhoneFormatter colorPhoneProcessor, MenuConfig menuControl, Boolean featureFlags, CheckoutEmptyPresenter basketNetworkApi, PointsModule pointsRepositoryImp, CompanyContacts configRepository, String menuTitle, MenuEventsAnalytics menuEventsAnalytics, ErrorReporter errorReporter) {
        super(presenter, screenEndTracker, colorModel, menuRepository, colorPhoneProcessor, menuControl, featureFlags, basketNetworkApi, menuEventsAnalytics);
        this.bannerState = bannerState;
        this.newsRepository = menuNewsRepository;
        this.walletRepository = pointsRepositoryImp;
        this.companyContacts = configRepository;
        this.menuTitle = menuTitle;
        this.analytics = menuEventsAnalytics;
        this.videoState = new MutableLiveData<>();
        this.banners = new MutableLiveData<>();
        this.menuModeState = menuRepository.loading;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void showBanner(PromoBanner banner) {
        // The click is logged with the banner id first. addUpdate receives only the dialog tag, so
        // the banner travels through BannerHost, and the dispatcher field must hold an
        // ActionDispatcher or the cast throws.
        String id = banner.getId();
        analytics.onNewsBannerClicked(id);
        BannerHost bannerState = this.bannerState;
        bannerState.banner = banner;
        ((ActionDispatcher) bannerState.dispatcher).addUpdate(MenuPromoBannerDialogFragment.MENU_TAG);
    }

    @Override
    public final void dismiss() {
        // Key and title are read before super.dismiss() runs, so the event reports the category as
        // it stood before the parent's dismiss.
        String category = getCategoryKey();
        String subcategory = getCategoryTitle();
        analytics.onCategoryBackClicked(category, subcategory);
        super.dismiss();
    }

    @Override
    public final void loadContent() {
        PointsModule pointsModule = walletRepository;
        // Seeds the balance from the cache synchronously, so the view has a value before
        // observePoints delivers anything; the value is null when nothing is cached.
        walletBalance = (PointsWalletBalance) pointsModule.pointsWallet.getOptional().orElse(null);
        notifyPropertyChanged(165);
        // The new subscription is opened before the old walletSubscription is disposed; afterwards
        // the field holds only the new one.
        Disposable walletDisposable = pointsModule.observePoints(new MultiCallback(29, this));
        Disposable walletDispose = walletSubscription;
        if (walletDispose != null) {
            walletDispose.dispose();
        }
        walletSubscription = walletDisposable;
        NewsSource newsRepository = this.newsRepository;
        // Falls back to a new empty list when filterByFields yields nothing, so in that case
        // banners receives an empty list and hasNews is false.
        List data = (List) NewsSource.filterByFields(newsRepository.venue.getOptional(), newsRepository.newsList.getOptional()).orElse(new ArrayList<>());
        hasNews = data != null && !data.isEmpty();
        notifyPropertyChanged(77);
        banners.setValue(data);
        Disposable newsDisposable = newsRepository.observeNews(new l0_2(23, this));
        Disposable newsDispose = newsSubscription;
        if (newsDispose != null) {
            newsDispose.dispose();
        }
        newsSubscription = newsDisposable;
        BaseRepository<List<News>> newsList = newsRepository.newsList;
        // Refresh news every five minutes; the first run waits only when news are already cached.
        Observable interval = Observable.interval(newsList.getOptional().isPresent() && !((List) newsList.getOptional().get()).isEmpty() ? 5 : 0, 5L, TimeUnit.MINUTES,
                Schedulers.newThread());
        // switchMapSingleDelayError drops a fetch still running when the next tick arrives, and
        // delays errors instead of ending the stream at the first failure.
        Observable retryingOb = interval.switchMapSingleDelayError(new AndroidConfigMapper(newsRepository));
        Scheduler scheduler = Schedulers.io();
        // The timer ticks on its own new thread; observeOn moves the rest of the chain onto the io
        // scheduler.
        Observable scheduled = retryingOb.subscribeOn(scheduler).observeOn(scheduler);
        Observable observable = scheduled.map(new NewsSessionMapper(newsRepository, 0));
        // With delayErrors set to true, one failing completable does not cut off the others.
        Completable refresh = observable.flatMapCompletable(new ComposeResult(newsRepository), true);
        // ActionCallback runs on completion and ErrorLogConsumer receives any error; the resulting
        // Disposable replaces listDisposable below.
        Disposable disposable = refresh.subscribe(new ActionCallback(6, newsRepository), new ErrorLogConsumer(newsRepository.scheduler, 5));
        Disposable disp = listDisposable;
        if (disp != null) {
            disp.dispose();
        }
        listDisposable = disposable;
        ActionCallback onActiveTags = new ActionCallback(24, this);
        app.checkout.MenuViewModel menuRepository = this.menuRepository;
        // Errors on the active-tags stream are handed to the repository's own error reporter.
        Disposable disposable2 = RequestHelper.subscribe(menuRepository.activeTags, onActiveTags, new ErrorConsumer(menuRepository.errorReporter, 3));
        Disposable disp2 = modeDisposable;
        if (disp2 != null) {
            disp2.dispose();
        }
        modeDisposable = disposable2;
        Disposable disposable3 = menuRepository.observeTags(new ActionHandler(17, this));
        Disposable disp3 = configDisposable;
        if (disp3 != null) {
            disp3.dispose();
        }
        configDisposable = disposable3;
        String category = getCategoryKey();
        CallbackDispatcher onCategories = new CallbackDispatcher(22, this);
        // Example: a null category key requests "menu", and a key "drinks" requests "drinks".
        Observable<List<ChargedCategory>> categories = menuRepository.observeCategories(category == null ? "menu" : category);
        Disposable disposable4 = RequestHelper.subscribe(categories, onCategories, new ErrorReporter2(menuRepository.errorReporter, 3));
        Disposable disp4 = categoryDisposable;
        if (disp4 != null) {
            disp4.dispose();
        }
        categoryDisposable = disposable4;
        // loadMenu runs last, after the other subscriptions are in place, and replaces its own
        // subscription in the same way.
        loadMenu();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing each subscription stops the news and menu timers, so no refresh keeps running
        // after the view model is cleared.
        BaseColorViewModel.disposeQuietly(walletSubscription);
        BaseColorViewModel.disposeQuietly(newsSubscription);
        BaseColorViewModel.disposeQuietly(listDisposable);
        BaseColorViewModel.disposeQuietly(modeDisposable);
        BaseColorViewModel.disposeQuietly(configDisposable);
        BaseColorViewModel.disposeQuietly(categoryDisposable);
        // getBannerLiveData returns this same object, so its observers see REMOVED.
        videoState.setValue(VideoState.REMOVED);
        BaseColorViewModel.disposeQuietly(productsDisposable);
    }

    /**
     * Unlike the news refresh, the first menu sync always waits the full period: ticks arrive 5,
     * 10, 15 minutes after subscription.
     */
    public final void loadMenu() {
        app.checkout.MenuViewModel m = this.menuRepository;
        // Refresh the menu every five minutes.
        Observable interval = Observable.interval(5, 5L, TimeUnit.MINUTES, Schedulers.newThread());
        // As with news, a slow sync is dropped when the next tick arrives and errors are delayed;
        // MenuFreshnessCheck then turns each result into a Completable.
        Observable retryingOb = interval.switchMapSingleDelayError(new MenuSyncHandler(m, 0));
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = retryingOb.subscribeOn(scheduler).observeOn(scheduler);
        Completable refresh = scheduled.flatMapCompletable(new MenuFreshnessCheck(m), true);
        Disposable disposable = refresh.subscribe(new MenuUpdateHandler(m, 0), new ErrorConsumer2(m.errorReporter, 5));
        Disposable disp = productsDisposable;
        if (disp != null) {
            disp.dispose();
        }
        productsDisposable = disposable;
    }

    @Override
    public final MutableLiveData getBannerLiveData() {
        return videoState;
    }

    @Override
    public final MenuMode getStartMode() {
        // Delegates to the MenuConfig held by CategoryHandler.
        return menuConfig.getStartMode();
    }
}
