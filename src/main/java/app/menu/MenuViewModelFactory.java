package app.menu;

import com.talnedor.auto.model.object.about_company.CompanyContacts;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.MenuConfig;

import app.checkout.CheckoutEmptyPresenter;
import app.checkout.PointsModule;
import app.checkout.NewsSource;
import checkout.MenuRepository;

import screen.BannerState;
import app.screen2.MenuPresenter;

import lorrinex.ScreenEndTracker;

import app.common.CurrencyPhoneFormatter;

import app.analytics.menu.MenuEventsAnalytics;

import analytics2.ErrorReporter;

/**
 * Builds a MenuViewModel from fifteen providers. Several names do not match what they supply:
 * configProvider gives the ScreenEndTracker, themeProvider the phone formatter, sessionProvider
 * the CheckoutEmptyPresenter, viewModelProvider the MenuPresenter and configRepositoryProvider the
 * ErrorReporter.
 */
public final class MenuViewModelFactory implements kq.a_2 {
  public final kq.a_2<MenuPresenter> viewModelProvider;

  public final kq.a_2<ScreenEndTracker> configProvider;

  public final kq.a_2<BannerState> bannerStateProvider;

  public final kq.a_2<ColorModel> colorModelProvider;

  public final kq.a_2<MenuRepository> menuStateProvider;

  public final kq.a_2<NewsSource> newsRepositoryProvider;

  public final kq.a_2<CurrencyPhoneFormatter> themeProvider;

  public final kq.a_2<MenuConfig> menuConfigProvider;

  public final kq.a_2<Boolean> isEnabledProvider;

  public final kq.a_2<CheckoutEmptyPresenter> sessionProvider;

  public final kq.a_2<PointsModule> walletRepositoryProvider;

  public final kq.a_2<CompanyContacts> companyContactsProvider;

  public final kq.a_2<String> titleProvider;

  public final kq.a_2<MenuEventsAnalytics> trackerProvider;

  public final kq.a_2<ErrorReporter> configRepositoryProvider;

  public MenuViewModelFactory(kq.a_2<MenuPresenter> viewModelProvider, kq.a_2<ScreenEndTracker> configProvider,
      kq.a_2<BannerState> bannerStateProvider, kq.a_2<ColorModel> colorModelProvider, kq.a_2<MenuRepository> menuStateProvider,
      kq.a_2<NewsSource> newsRepositoryProvider, kq.a_2<CurrencyPhoneFormatter> themeProvider, kq.a_2<MenuConfig> menuConfigProvider,
      kq.a_2<Boolean> isEnabledProvider, kq.a_2<CheckoutEmptyPresenter> sessionProvider, kq.a_2<PointsModule> walletRepositoryProvider,
      kq.a_2<CompanyContacts> companyContactsProvider, kq.a_2<String> titleProvider, kq.a_2<MenuEventsAnalytics> trackerProvider,
      kq.a_2<ErrorReporter> configRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.configProvider = configProvider;
    this.bannerStateProvider = bannerStateProvider;
    this.colorModelProvider = colorModelProvider;
    this.menuStateProvider = menuStateProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.themeProvider = themeProvider;
    this.menuConfigProvider = menuConfigProvider;
    this.isEnabledProvider = isEnabledProvider;
    this.sessionProvider = sessionProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.companyContactsProvider = companyContactsProvider;
    this.titleProvider = titleProvider;
    this.trackerProvider = trackerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Calls every provider once per call and returns a new MenuViewModel. Arguments must follow the
   * constructor's parameter order exactly.
   */
  @Override
  public final Object get() {
    MenuPresenter viewModel = viewModelProvider.get();
    ScreenEndTracker config = configProvider.get();
    BannerState bannerState = bannerStateProvider.get();
    ColorModel colorModel = colorModelProvider.get();
    MenuRepository menuStateRepository = menuStateProvider.get();
    NewsSource newsRepository = newsRepositoryProvider.get();
    CurrencyPhoneFormatter appTheme = themeProvider.get();
    MenuConfig menuConfig = menuConfigProvider.get();
    // The Boolean stays boxed and becomes the constructor's featureFlags argument.
    Boolean isEnabled = isEnabledProvider.get();
    CheckoutEmptyPresenter session = sessionProvider.get();
    PointsModule walletRepository = walletRepositoryProvider.get();
    CompanyContacts companyContacts = companyContactsProvider.get();
    String title = titleProvider.get();
    MenuEventsAnalytics tracker = trackerProvider.get();
    ErrorReporter errorReporter = configRepositoryProvider.get();
    return new MenuViewModel(viewModel, config, bannerState, colorModel, menuStateRepository, newsRepository, appTheme, menuConfig, isEnabled, session, walletRepository, companyContacts, title, tracker, errorReporter);
  }

  /**
   * Equivalent to the constructor, taking parameters in the same order and adding no checks.
   */
  public static MenuViewModelFactory create(kq.a_2<MenuPresenter> viewModelProvider,
      kq.a_2<ScreenEndTracker> configProvider, kq.a_2<BannerState> bannerStateProvider, kq.a_2<ColorModel> colorModelProvider,
      kq.a_2<MenuRepository> menuStateProvider, kq.a_2<NewsSource> newsRepositoryProvider, kq.a_2<CurrencyPhoneFormatter> themeProvider,
      kq.a_2<MenuConfig> menuConfigProvider, kq.a_2<Boolean> isEnabledProvider, kq.a_2<CheckoutEmptyPresenter> sessionProvider,
      kq.a_2<PointsModule> walletRepositoryProvider, kq.a_2<CompanyContacts> companyContactsProvider, kq.a_2<String> titleProvider,
      kq.a_2<MenuEventsAnalytics> trackerProvider, kq.a_2<ErrorReporter> configRepositoryProvider) {
    return new MenuViewModelFactory(viewModelProvider, configProvider, bannerStateProvider, colorModelProvider, menuStateProvider, newsRepositoryProvider, themeProvider, menuConfigProvider, isEnabledProvider, sessionProvider, walletRepositoryProvider, companyContactsProvider, titleProvider, trackerProvider, configRepositoryProvider);
  }
}
