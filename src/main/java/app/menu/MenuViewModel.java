package app.menu;

import androidx.lifecycle.p_2;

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

import callback.CallbackDispatcher;
import app.callback.MultiCallback;

import bridge.ActionCallback;
import app.bridge.ActionHandler;

import app.crashreport.MultiTaskHandler;

import app.checkout.AndroidConfigMapper;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.ComposeResult;
import app.checkout.ErrorConsumer;
import app.checkout.ErrorConsumer2;
import app.checkout.ErrorLogConsumer;
import app.checkout.ErrorReporter2;
import app.checkout.MenuFreshnessCheck;
import checkout.MenuRepository;
import app.checkout.MenuSyncHandler;
import app.checkout.MenuUpdateHandler;
import app.checkout.NewsSessionMapper;
import app.checkout.NewsSource;
import app.checkout.PointsModule;
import app.checkout.RequestHelper;

import screen.BannerState;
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

import kp.j_2;
import kp.m_2;

import sp.h_2;

import xp.o;
import xp.q_2;
import xp.r_2;

import ui.banner.viewmodel.PromoBannerView;

/**
 * Menu screen model. Each subscription field holds at most one live subscription, because
 * loadContent and loadMenu dispose the previous one before storing the new one.
 */
public final class MenuViewModel extends CategoryHandler implements PromoBannerView {
    public final w9.a_2 registry = new w9.a_2();
    public final BannerState bannerState;
    public final NewsSource newsRepository;
    public final PointsModule walletRepository;
    public final CompanyContacts companyContacts;
    public final MenuEventsAnalytics analytics;
    public final String menuTitle;
    public final p_2<VideoState> videoState;
    public final p_2<List<? extends PromoBanner>> banners;
    public final p_2 menuModeState;
    public final ErrorReporter errorReporter;
    public boolean hasNews;
    public boolean isRefreshing;
    public boolean isLoading;
    public PointsWalletBalance walletBalance;
    public h_2 walletSubscription;
    public h_2 newsSubscription;
    public sp.d_2 listDisposable;
    public sp.d_2 productsDisposable;
    public h_2 modeDisposable;
    public h_2 configDisposable;
    public h_2 categoryDisposable;

    public MenuViewModel(MenuPresenter presenter, ScreenEndTracker screenEndTracker, BannerState bannerState, ColorModel colorModel, MenuRepository menuRepository, NewsSource menuNewsRepository, CurrencyPhoneFormatter colorPhoneProcessor, MenuConfig menuControl, Boolean featureFlags, CheckoutEmptyPresenter basketNetworkApi, PointsModule pointsRepositoryImp, CompanyContacts configRepository, String menuTitle, MenuEventsAnalytics menuEventsAnalytics, ErrorReporter errorReporter) {
        super(presenter, screenEndTracker, colorModel, menuRepository, colorPhoneProcessor, menuControl, featureFlags, basketNetworkApi, menuEventsAnalytics);
        this.bannerState = bannerState;
        this.newsRepository = menuNewsRepository;
        this.walletRepository = pointsRepositoryImp;
        this.companyContacts = configRepository;
        this.menuTitle = menuTitle;
        this.analytics = menuEventsAnalytics;
        this.videoState = new p_2<>();
        this.banners = new p_2<>();
        // Shares the repository's menu state object rather than creating one, so state set there
        // is visible through this field.
        this.menuModeState = menuRepository.menuState;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onNewsBannerClicked(PromoBanner banner) {
        // The banner is stored in bannerState before the dialog tag is added. The update carries
        // only the tag, so the banner must already be in place.
        String id = banner.getId();
        analytics.onNewsBannerClicked(id);
        BannerState bannerState = this.bannerState;
        bannerState.banner = banner;
        ((ActionDispatcher) bannerState.actionDispatcher).addUpdate(MenuPromoBannerDialogFragment.MENU_TAG);
    }

    @Override
    public final void dismiss() {
        // Category and subcategory are read before super.dismiss(), so the analytics event gets
        // the values in effect when back was pressed.
        String category = getCategory();
        String subcategory = getSubcategory();
        analytics.onCategoryBackClicked(category, subcategory);
        super.dismiss();
    }

    @Override
    public final void loadContent() {
        PointsModule pointsModule = walletRepository;
        // walletBalance is null until a wallet has been cached.
        walletBalance = (PointsWalletBalance) pointsModule.pointsWallet.getOptional().orElse(null);
        notifyPropertyChanged(165);
        // The new subscription is created before the old one is disposed, so both are briefly
        // live.
        h_2 walletDisposable = pointsModule.observePoints(new MultiCallback(29, this));
        h_2 walletDispose = walletSubscription;
        if (walletDispose != null) {
            pp.b_2.a(walletDispose);
        }
        walletSubscription = walletDisposable;
        NewsSource newsRepository = this.newsRepository;
        List data = (List) NewsSource.filterByFields(newsRepository.venue.getOptional(), newsRepository.newsList.getOptional()).orElse(new ArrayList<>());
        // An empty list leaves hasNews false, but the empty list is still handed to banners.
        hasNews = data != null && !data.isEmpty();
        notifyPropertyChanged(77);
        banners.j(data);
        h_2 newsDisposable = newsRepository.observeNews(new MultiTaskHandler(23, this));
        h_2 newsDispose = newsSubscription;
        if (newsDispose != null) {
            pp.b_2.a(newsDispose);
        }
        newsSubscription = newsDisposable;
        BaseRepository<List<News>> newsList = newsRepository.newsList;
        // Refresh news every five minutes; the first run waits only when news are already cached.
        o interval = j_2.l(newsList.getOptional().isPresent() && !((List) newsList.getOptional().get()).isEmpty() ? 5 : 0, 5L, TimeUnit.MINUTES,
                hq.a_2.c);
        j_2 retryingOb = new wp.b_2<>(interval, new AndroidConfigMapper(newsRepository), true);
        m_2 scheduler = hq.a_2.b;
        r_2 scheduled = retryingOb.p(scheduler).m(scheduler);
        q_2 observable = new q_2<>(scheduled, new NewsSessionMapper(newsRepository, 0));
        kp.a_2 refresh = new xp.k_2<>(observable, new ComposeResult(newsRepository), true);
        sp.d_2 disposable = refresh.j(new ActionCallback(6, newsRepository), new ErrorLogConsumer(newsRepository.errorReporter, 5));
        sp.d_2 disp = listDisposable;
        if (disp != null) {
            pp.b_2.a(disp);
        }
        listDisposable = disposable;
        ActionCallback onActiveTags = new ActionCallback(24, this);
        MenuRepository menuRepository = this.menuRepository;
        h_2 disposable2 = RequestHelper.subscribeWithCallbacks(menuRepository.activeTags, onActiveTags, new ErrorConsumer(menuRepository.errorReporter, 3));
        h_2 disp2 = modeDisposable;
        if (disp2 != null) {
            pp.b_2.a(disp2);
        }
        modeDisposable = disposable2;
        h_2 disposable3 = menuRepository.observeTags(new ActionHandler(17, this));
        h_2 disp3 = configDisposable;
        if (disp3 != null) {
            pp.b_2.a(disp3);
        }
        configDisposable = disposable3;
        String category = getCategory();
        CallbackDispatcher onCategories = new CallbackDispatcher(22, this);
        // A null current category loads the "menu" category.
        j_2<List<ChargedCategory>> categories = menuRepository.loadCategories(category == null ? "menu" : category);
        h_2 disposable4 = RequestHelper.subscribeWithCallbacks(categories, onCategories, new ErrorReporter2(menuRepository.errorReporter, 3));
        h_2 disp4 = categoryDisposable;
        if (disp4 != null) {
            pp.b_2.a(disp4);
        }
        categoryDisposable = disposable4;
        // Restarts the periodic menu refresh, replacing the products subscription in the same way.
        loadMenu();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        BaseColorViewModel.disposeQuietly(walletSubscription);
        BaseColorViewModel.disposeQuietly(newsSubscription);
        BaseColorViewModel.disposeQuietly(listDisposable);
        // The video state is set to REMOVED only after the subscriptions above are disposed.
        videoState.j(VideoState.REMOVED);
        BaseColorViewModel.disposeQuietly(productsDisposable);
    }

    /**
     * Any previous refresh is disposed only after the new one is subscribed.
     */
    public final void loadMenu() {
        MenuRepository m = this.menuRepository;
        // Refresh the menu every five minutes.
        o interval = j_2.l(5, 5L, TimeUnit.MINUTES, hq.a_2.c);
        j_2 retryingOb = new wp.b_2<>(interval, new MenuSyncHandler(m, 0), true);
        m_2 scheduler = hq.a_2.b;
        r_2 scheduled = retryingOb.p(scheduler).m(scheduler);
        kp.a_2 refresh = new xp.k_2<>(scheduled, new MenuFreshnessCheck(m), true);
        sp.d_2 disposable = refresh.j(new MenuUpdateHandler(m, 0), new ErrorConsumer2(m.errorReporter, 5));
        sp.d_2 disp = productsDisposable;
        if (disp != null) {
            pp.b_2.a(disp);
        }
        productsDisposable = disposable;
    }

    @Override
    public final p_2 getVideoState() {
        return videoState;
    }

    @Override
    public final MenuMode getStartMode() {
        return menuConfig.getStartMode();
    }
}
