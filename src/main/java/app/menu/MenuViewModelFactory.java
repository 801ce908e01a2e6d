/*
 * Supplies a dependency injector with MenuViewModel instances. It holds fifteen typed providers,
 * and each get() call reads every one of them once, in field order, and passes the results
 * positionally to a new MenuViewModel. Nothing is cached, so two calls yield two view models,
 * which share dependencies only where the providers return shared objects. create is a static
 * shorthand for the constructor with the same argument order.
 */
package app.menu;

import com.talnedor.auto.model.object.about_company.CompanyContacts;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.MenuConfig;

import app.checkout.CheckoutEmptyPresenter;
import app.checkout.PointsModule;
import app.checkout.NewsSource;
import app.screen2.BannerHost;


import app.screen2.MenuPresenter;

import lorrinex.ScreenEndTracker;

import app.common.CurrencyPhoneFormatter;

import app.analytics.menu.MenuEventsAnalytics;

import analytics2.ErrorReporter;
import javax.inject.Provider;

/**
 * Implements raw Provider, so get() is declared to return Object even though it returns a
 * MenuViewModel.
 */
public final class MenuViewModelFactory implements Provider {
  /**
   * Supplies the MenuPresenter passed first to MenuViewModel.
   */
  public final Provider<MenuPresenter> viewModelProvider;

  /**
   * Supplies the ScreenEndTracker, the second argument, which MenuViewModel forwards to
   * CategoryHandler.
   */
  public final Provider<ScreenEndTracker> configProvider;

  /**
   * Supplies the BannerHost that showBanner writes clicked banners into.
   */
  public final Provider<BannerHost> bannerStateProvider;

  public final Provider<ColorModel> colorModelProvider;

  /**
   * Supplies the menu repository whose loading LiveData becomes menuModeState.
   */
  public final Provider<app.checkout.MenuViewModel> menuStateProvider;

  public final Provider<NewsSource> newsRepositoryProvider;

  /**
   * Supplies the CurrencyPhoneFormatter, the seventh argument.
   */
  public final Provider<CurrencyPhoneFormatter> themeProvider;

  public final Provider<MenuConfig> menuConfigProvider;

  /**
   * Supplies the Boolean forwarded to CategoryHandler as its featureFlags argument.
   */
  public final Provider<Boolean> isEnabledProvider;

  /**
   * Supplies the CheckoutEmptyPresenter that MenuViewModel hands to CategoryHandler.
   */
  public final Provider<CheckoutEmptyPresenter> sessionProvider;

  public final Provider<PointsModule> walletRepositoryProvider;

  /**
   * Supplies the CompanyContacts stored as companyContacts.
   */
  public final Provider<CompanyContacts> companyContactsProvider;

  /**
   * Supplies the title string MenuViewModel stores as menuTitle.
   */
  public final Provider<String> titleProvider;

  public final Provider<MenuEventsAnalytics> trackerProvider;

  /**
   * Supplies the ErrorReporter, the last argument, which MenuViewModel keeps in its errorReporter
   * field.
   */
  public final Provider<ErrorReporter> configRepositoryProvider;

  public MenuViewModelFactory(Provider<MenuPresenter> viewModelProvider, Provider<ScreenEndTracker> configProvider,
      Provider<BannerHost> bannerStateProvider, Provider<ColorModel> colorModelProvider, Provider<app.checkout.MenuViewModel> menuStateProvider,
      Provider<NewsSource> newsRepositoryProvider, Provider<CurrencyPhoneFormatter> themeProvider, Provider<MenuConfig> menuConfigProvider,
      Provider<Boolean> isEnabledProvider, Provider<CheckoutEmptyPresenter> sessionProvider, Provider<PointsModule> walletRepositoryProvider,
      Provider<CompanyContacts> companyContactsProvider, Provider<String> titleProvider, Provider<MenuEventsAnalytics> trackerProvider,
      Provider<ErrorReporter> configRepositoryProvider) {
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

  @Override
  public final Object get() {
    MenuPresenter viewModel = viewModelProvider.get();
    ScreenEndTracker config = configProvider.get();
    BannerHost bannerState = bannerStateProvider.get();
    ColorModel colorModel = colorModelProvider.get();
    app.checkout.MenuViewModel menuStateRepository = menuStateProvider.get();
    NewsSource newsRepository = newsRepositoryProvider.get();
    CurrencyPhoneFormatter appTheme = themeProvider.get();
    MenuConfig menuConfig = menuConfigProvider.get();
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
   * Takes the arguments in the same order as the constructor and only stores the providers; none
   * is called until get().
   */
  public static MenuViewModelFactory create(Provider<MenuPresenter> viewModelProvider,
      Provider<ScreenEndTracker> configProvider, Provider<BannerHost> bannerStateProvider, Provider<ColorModel> colorModelProvider,
      Provider<app.checkout.MenuViewModel> menuStateProvider, Provider<NewsSource> newsRepositoryProvider, Provider<CurrencyPhoneFormatter> themeProvider,
      Provider<MenuConfig> menuConfigProvider, Provider<Boolean> isEnabledProvider, Provider<CheckoutEmptyPresenter> sessionProvider,
      Provider<PointsModule> walletRepositoryProvider, Provider<CompanyContacts> companyContactsProvider, Provider<String> titleProvider,
      Provider<MenuEventsAnalytics> trackerProvider, Provider<ErrorReporter> configRepositoryProvider) {
    return new MenuViewModelFactory(viewModelProvider, configProvider, bannerStateProvider, colorModelProvider, menuStateProvider, newsRepositoryProvider, themeProvider, menuConfigProvider, isEnabledProvider, sessionProvider, walletRepositoryProvider, companyContactsProvider, titleProvider, trackerProvider, configRepositoryProvider);
  }
}
