/*
 * Provider that builds a new AlternateAddressViewModel on each get() call, pulling one value from
 * each of its eight providers. Stored names differ from what they supply: settingsProvider yields
 * the AddressRepository, navigatorProvider the AddressSearchService, tracerProvider the tracker,
 * and configProvider the ClearBillingAddressCommand used as the view model's address fields.
 */
package app.ui.address;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.addressmap.ProfileAddressMapSettingsTracker;
import analytics2.ErrorReporter;
import app.address.ClearBillingAddressCommand;
import app.checkout.AddressRepository;
import app.checkout.LocationProvider;
import app.common.CurrencyPhoneFormatter;
import javax.inject.Provider;
import map.AddressSearchService;

public final class AddressViewModelFactory implements Provider {

    public final Provider<ColorModel> colorProvider;
    public final Provider<CurrencyPhoneFormatter> localeProvider;
    public final Provider<LocationProvider> priceProvider;
    public final Provider<AddressRepository> settingsProvider;
    public final Provider<ErrorReporter> analyticsProvider;
    public final Provider<ProfileAddressMapSettingsTracker> tracerProvider;
    public final Provider<AddressSearchService> navigatorProvider;
    public final Provider<ClearBillingAddressCommand> configProvider;

    /**
     * configProvider comes first here and is stored first, but it is also the first argument get()
     * passes, matching AlternateAddressViewModel's constructor order.
     */
    public AddressViewModelFactory(Provider<ClearBillingAddressCommand> configProvider, Provider<ColorModel> colorProvider, Provider<CurrencyPhoneFormatter> localeProvider, Provider<LocationProvider> priceProvider, Provider<AddressRepository> settingsProvider, Provider<ErrorReporter> homeAnalytics, Provider<ProfileAddressMapSettingsTracker> tracker, Provider<AddressSearchService> searchService) {
        this.configProvider = configProvider;
        this.colorProvider = colorProvider;
        this.localeProvider = localeProvider;
        this.priceProvider = priceProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = homeAnalytics;
        this.tracerProvider = tracker;
        this.navigatorProvider = searchService;
    }

    @Override
    public final Object get() {
        return new AlternateAddressViewModel(
                configProvider.get(),
                colorProvider.get(),
                localeProvider.get(),
                priceProvider.get(),
                settingsProvider.get(),
                analyticsProvider.get(),
                tracerProvider.get(),
                navigatorProvider.get());
    }
}
