/*
 * Concrete address view model that adds no behaviour. An AddressFieldsWithFlag serves as the
 * address fields that dismiss closes, and an AddressMapAnalytics receives the tracked events.
 */
package app.ui.address;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.addressmap.AddressMapAnalytics;
import analytics2.ErrorReporter;
import app.address.AddressFieldsWithFlag;
import app.checkout.AddressRepository;
import app.checkout.LocationProvider;
import app.common.CurrencyPhoneFormatter;
import map.AddressSearchService;

public final class CompactAddressViewModel extends AddressViewModel {

    public CompactAddressViewModel(AddressFieldsWithFlag repository, ColorModel repository2, CurrencyPhoneFormatter localeManager, LocationProvider priceProvider, AddressRepository addressRepository, ErrorReporter analytics, AddressMapAnalytics progressDelegate, AddressSearchService searchService) {
        super(repository, repository2, localeManager, priceProvider, addressRepository, analytics, progressDelegate, searchService);
    }
}
