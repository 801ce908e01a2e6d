/*
 * An injection provider that builds a new object on each get(), choosing one of five types by
 * kind. The first, second and third providers supply the first three constructor arguments. For
 * kinds 0 to 3, extra is itself a provider for the fourth argument. Kind 4 comes from the second
 * constructor, which stores a ButtonColorAdapters in extra. Nothing is cached, so every get()
 * resolves the providers again.
 */
package app.checkout;

import com.talnedor.auto.model.object.app_config.ColorModel;


import app.network.ConfigApiService;

import data.cache.BaseRepository;

import app.splash.SplashTracker;

import analytics2.ErrorReporter;
import analytics2.ThrowableHandler;
import analytics2.ScreenState;
import analytics2.SessionController;

import app.screen2.AppContext;
import app.screen2.BannerHost;
import app.screen2.PlacePresenter;

import app.common.CurrencyPhoneFormatter;

import app.agreements.AuthAgreementsAnalytics;

import app.product.SellerProductViewModel;

import app.venue.analytics.ProfileVenueTracker;

import ui.banner.viewmodel.CarBannerViewModel;

import banner.MenuNewsBannerTracker;

import venuemodel.ProfileVenueSettingsViewModel;

import modules.ButtonColorAdapters;

import metrica.EventReporter;

import javax.inject.Provider;

public final class ModuleFactory2 implements Provider {
    public final int kind;
    /**
     * Holds a Provider for kinds 0 to 3 but a ButtonColorAdapters for kind 4, and get() casts it
     * to match. A kind that does not fit what extra holds fails with ClassCastException.
     */
    public final Object extra;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    /**
     * The fourth provider goes into extra, not into a numbered field, and the kind comes last.
     */
    public ModuleFactory2(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.kind = i;
        this.extra = provider4;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.extra;
        Provider provider = this.third;
        Provider provider2 = this.second;
        Provider provider3 = this.first;
        switch (i) {
            case 0:
                // Kind 0 builds a CityChoiceBinding, whose search subject starts at the empty
                // string.
                return new CityChoiceBinding((ConfigApiService) provider3.get(), (BaseRepository) provider2.get(), (SplashTracker) provider.get(), (ErrorReporter) ((Provider) obj).get());
            case 1:
                return new SellerProductViewModel((AppContext) provider3.get(), (ColorModel) provider2.get(), (CurrencyPhoneFormatter) provider.get(), (AuthAgreementsAnalytics) ((Provider) obj).get());
            case 2:
                return new CarBannerViewModel((BannerHost) provider3.get(), (ColorModel) provider2.get(), (CurrencyPhoneFormatter) provider.get(), (MenuNewsBannerTracker) ((Provider) obj).get());
            case 3:
                return new ProfileVenueSettingsViewModel((PlacePresenter) provider3.get(), (ColorModel) provider2.get(), (CurrencyPhoneFormatter) provider.get(), (ProfileVenueTracker) ((Provider) obj).get());
            // Any kind outside 0 to 3 lands here and reads extra as a ButtonColorAdapters, not as
            // a provider.
            default:
                ButtonColorAdapters buttonColorAdapters = (ButtonColorAdapters) obj;
                ThrowableHandler profileAndBasketController = (ThrowableHandler) provider3.get();
                ScreenState applicationConfig = (ScreenState) provider2.get();
                SessionController appScopeProvider = (SessionController) provider.get();
                // Calling getClass() throws if the adapters object is null, so it serves as a null
                // check. The adapters are not passed to EventReporter.
                buttonColorAdapters.getClass();
                return new EventReporter(profileAndBasketController, applicationConfig, appScopeProvider);
        }
    }

    /**
     * Sets kind to 4, so get() always takes the default branch that builds an EventReporter.
     */
    public ModuleFactory2(ButtonColorAdapters buttonColorAdapters, Provider provider, Provider provider2, Provider provider3) {
        this.kind = 4;
        this.extra = buttonColorAdapters;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }
}
