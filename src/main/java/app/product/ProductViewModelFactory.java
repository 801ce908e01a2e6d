/*
 * Provider whose get builds a new view model on every call from four injected providers, chosen by
 * id. id 0 yields a BuyerProductViewModel. Any other value, negative ones included, yields a
 * StartVenueSettingsViewModel. Each provider is read fresh on each get, and its result is cast to
 * the type the chosen constructor needs. So wiring providers of the wrong kind for an id fails
 * with ClassCastException only when get runs.
 */
package app.product;

import app.agreements.ProfileAgreementsAnalytics;
import app.common.CurrencyPhoneFormatter;
import app.screen2.AppContext;
import app.screen2.PlacePresenter;
import app.venue.analytics.StartVenueTracker;
import venuemodel.StartVenueSettingsViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import javax.inject.Provider;

/**
 * Provider that builds a product view model; {@code id} selects which one.
 */
public final class ProductViewModelFactory implements Provider {
    public final int id;
    public final Provider routerProvider;
    public final Provider colorModelProvider;
    public final Provider sessionProvider;
    public final Provider trackerProvider;

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    // Case 0 needs the router provider to supply an AppContext and the tracker
                    // provider a ProfileAgreementsAnalytics.
                    AppContext router = (AppContext) routerProvider.get();
                    ColorModel colorModel = (ColorModel) colorModelProvider.get();
                    CurrencyPhoneFormatter session = (CurrencyPhoneFormatter) sessionProvider.get();
                    ProfileAgreementsAnalytics tracker = (ProfileAgreementsAnalytics) trackerProvider.get();
                    return new BuyerProductViewModel(router, colorModel, session, tracker);
                }
            default:
                {
                    // Reached for any id but 0, for example 1 or 7. It reads the same four
                    // providers but casts the router to PlacePresenter and the tracker to
                    // StartVenueTracker.
                    PlacePresenter router = (PlacePresenter) routerProvider.get();
                    ColorModel colorModel = (ColorModel) colorModelProvider.get();
                    CurrencyPhoneFormatter session = (CurrencyPhoneFormatter) sessionProvider.get();
                    StartVenueTracker tracker = (StartVenueTracker) trackerProvider.get();
                    return new StartVenueSettingsViewModel(router, colorModel, session, tracker);
                }
        }
    }

    public ProductViewModelFactory(Provider routerProvider, Provider colorModelProvider,
                                   Provider sessionProvider, Provider trackerProvider, int id) {
        // Providers are stored, not called, so nothing is built until get.
        this.id = id;
        this.routerProvider = routerProvider;
        this.colorModelProvider = colorModelProvider;
        this.sessionProvider = sessionProvider;
        this.trackerProvider = trackerProvider;
    }
}
