/*
 * javax.inject Provider that builds a new HomeViewModel on each get() call from eleven injected
 * providers, one for each constructor argument. get() calls every provider once and passes the
 * results in the order the HomeViewModel constructor expects. Whether those dependencies are
 * shared or fresh depends on each provider. The static create method only forwards its arguments
 * to the constructor in the same order.
 */
package app.viewmodel2;

import app.navigation.NavigationListener;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.NewsSource;
import app.checkout.PointsModule;
import app.common.CurrencyPhoneFormatter;
import app.screen2.FeedRepository;
import app.screen2.NavigationScreen;
import app.screen2.OrderPresenter;

import analytics2.ErrorReporter;

import com.talnedor.auto.model.object.app_config.ColorModel;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Provider {
    /**
     * Each field holds a provider rather than an instance, so dependencies are resolved when get()
     * runs, not when the factory is built.
     */
    public final Provider<NavigationScreen> homeStoreProvider;
    public final Provider<FeedRepository> feedRepositoryProvider;
    public final Provider<OrderPresenter> searchRepositoryProvider;
    /**
     * Despite its name, this provider supplies the CurrencyPhoneFormatter that becomes the view
     * model's formatter.
     */
    public final Provider<CurrencyPhoneFormatter> eventTrackerProvider;
    public final Provider<ColorModel> colorModelProvider;
    public final Provider<CheckoutEmptyPresenter> featureFlagsProvider;
    public final Provider<PointsModule> userRepositoryProvider;
    public final Provider<ChargedBasketPresenter> settingsRepositoryProvider;
    public final Provider<NewsSource> notificationRepositoryProvider;
    public final Provider<NavigationListener> pricingRepositoryProvider;
    public final Provider<ErrorReporter> errorReporterProvider;

    public HomeViewModelFactory(Provider<NavigationScreen> homeStoreProvider,
                                Provider<FeedRepository> feedRepositoryProvider,
                                Provider<OrderPresenter> searchRepositoryProvider,
                                Provider<CurrencyPhoneFormatter> eventTrackerProvider,
                                Provider<ColorModel> colorModelProvider,
                                Provider<CheckoutEmptyPresenter> featureFlagsProvider,
                                Provider<PointsModule> userRepositoryProvider,
                                Provider<ChargedBasketPresenter> settingsRepositoryProvider,
                                Provider<NewsSource> notificationRepositoryProvider,
                                Provider<NavigationListener> pricingRepositoryProvider,
                                Provider<ErrorReporter> errorReporterProvider) {
        this.homeStoreProvider = homeStoreProvider;
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.colorModelProvider = colorModelProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.pricingRepositoryProvider = pricingRepositoryProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * The raw Provider type makes this return Object, so callers have to cast to HomeViewModel.
     */
    @Override
    public final Object get() {
        // The argument order must match the HomeViewModel constructor: store, feed, search,
        // formatter, colour model, feature flags, user, settings, notifications, pricing, error
        // reporter. Every parameter has a distinct type, so a swapped pair fails to compile
        // instead of miswiring.
        return new HomeViewModel(this.homeStoreProvider.get(), this.feedRepositoryProvider.get(),
                this.searchRepositoryProvider.get(), this.eventTrackerProvider.get(),
                this.colorModelProvider.get(), this.featureFlagsProvider.get(),
                this.userRepositoryProvider.get(), this.settingsRepositoryProvider.get(),
                this.notificationRepositoryProvider.get(), this.pricingRepositoryProvider.get(),
                this.errorReporterProvider.get());
    }

    /**
     * Same arguments in the same order as the constructor; it only forwards them.
     */
    public static HomeViewModelFactory create(Provider<NavigationScreen> homeStoreProvider, Provider<FeedRepository> feedRepositoryProvider,
                                              Provider<OrderPresenter> searchRepositoryProvider, Provider<CurrencyPhoneFormatter> eventTrackerProvider,
                                              Provider<ColorModel> colorModelProvider, Provider<CheckoutEmptyPresenter> featureFlagsProvider,
                                              Provider<PointsModule> userRepositoryProvider, Provider<ChargedBasketPresenter> settingsRepositoryProvider,
                                              Provider<NewsSource> notificationRepositoryProvider, Provider<NavigationListener> pricingRepositoryProvider,
                                              Provider<ErrorReporter> errorReporterProvider) {
        // A new factory is created on each call.
        return new HomeViewModelFactory(homeStoreProvider, feedRepositoryProvider, searchRepositoryProvider, eventTrackerProvider, colorModelProvider, featureFlagsProvider, userRepositoryProvider, settingsRepositoryProvider, notificationRepositoryProvider, pricingRepositoryProvider, errorReporterProvider);
    }
}
