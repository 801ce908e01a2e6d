/*
 * Concrete address view model that adds no behaviour. A ClearAddressCommand serves as the address
 * fields that dismiss closes, and a BasketAddressMapSettingsTracker receives the search, location,
 * geocode and validation events.
 */
package app.ui.address;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.addressmap.BasketAddressMapSettingsTracker;
import analytics2.ErrorReporter;
import app.address.ClearAddressCommand;
import app.checkout.AddressRepository;
import app.checkout.LocationProvider;
import app.common.CurrencyPhoneFormatter;
import map.AddressSearchService;

public final class DefaultAddressViewModel extends AddressViewModel {

    public DefaultAddressViewModel(ClearAddressCommand appRepository, ColorModel repository, CurrencyPhoneFormatter localeManager, LocationProvider priceProvider, AddressRepository addressRepository, ErrorReporter analytics, BasketAddressMapSettingsTracker progressDelegate, AddressSearchService searchService) {
        super(appRepository, repository, localeManager, priceProvider, addressRepository, analytics, progressDelegate, searchService);
    }
}
