/*
 * A concrete address view model that adds no behaviour of its own. It fixes the dependency types,
 * taking a ClearBillingAddressCommand as the address fields and a ProfileAddressMapSettingsTracker
 * as the tracker.
 */
package app.ui.address;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.addressmap.ProfileAddressMapSettingsTracker;
import analytics2.ErrorReporter;
import app.address.ClearBillingAddressCommand;
import app.checkout.AddressRepository;
import app.checkout.LocationProvider;
import app.common.CurrencyPhoneFormatter;
import map.AddressSearchService;

public final class AlternateAddressViewModel extends AddressViewModel {

    /**
     * AddressViewModelFactory calls this with arguments in exactly this order.
     */
    public AlternateAddressViewModel(ClearBillingAddressCommand basketClearCommand, ColorModel repository, CurrencyPhoneFormatter localeManager, LocationProvider priceProvider, AddressRepository addressRepository, ErrorReporter analytics,
                                     ProfileAddressMapSettingsTracker progressDelegate, AddressSearchService searchService) {
        super(basketClearCommand, repository, localeManager, priceProvider, addressRepository, analytics, progressDelegate, searchService);
    }
}
