/*
 * Provider that builds a new OrderPlaceViewModel on each get() call. Every dependency is pulled
 * from its own Provider at that moment, not at construction. Nothing is cached, so two get() calls
 * give two separate view models built from whatever the providers return each time.
 */
package app.place.viewmodel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;
import app.analytics.venue.StartVenueSettingsTracker;
import app.checkout.LocationProvider;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PlacePresenter;
import app.screen2.SetupState;

import javax.inject.Provider;

public final class PlaceViewModelFactory implements Provider {

    public final Provider<StartVenueSettingsTracker> stateProvider;
    public final Provider<ErrorReporter> sessionProvider;
    public final Provider<PlacePresenter> repositoryProvider;
    public final Provider<SetupState> orderProvider;
    public final Provider<ColorModel> colorModelProvider;
    public final Provider<CurrencyPhoneFormatter> settingsProvider;
    public final Provider<LocationProvider> navigationProvider;
    public final Provider<VenueRepository> analyticsProvider;

    /**
     * Parameters follow the OrderPlaceViewModel constructor order, but field names do not match
     * their types. settingsProvider supplies the CurrencyPhoneFormatter, navigationProvider the
     * LocationProvider, analyticsProvider the VenueRepository and stateProvider the tracker.
     */
    public PlaceViewModelFactory(Provider<PlacePresenter> provider, Provider<SetupState> provider2,
            Provider<ColorModel> provider3, Provider<CurrencyPhoneFormatter> provider4,
            Provider<LocationProvider> provider5, Provider<VenueRepository> provider6,
            Provider<StartVenueSettingsTracker> provider7, Provider<ErrorReporter> provider8) {
        this.repositoryProvider = provider;
        this.orderProvider = provider2;
        this.colorModelProvider = provider3;
        this.settingsProvider = provider4;
        this.navigationProvider = provider5;
        this.analyticsProvider = provider6;
        this.stateProvider = provider7;
        this.sessionProvider = provider8;
    }

    @Override
    public final Object get() {
        return new OrderPlaceViewModel(this.repositoryProvider.get(), this.orderProvider.get(),
                this.colorModelProvider.get(), this.settingsProvider.get(), this.navigationProvider.get(),
                this.analyticsProvider.get(), this.stateProvider.get(), this.sessionProvider.get());
    }

}
