/*
 * A concrete address form view model with no behaviour of its own. It wires a ClearAddressCommand
 * as the address source, a BasketAddressTracker as the back-click tracker and an
 * AddressFieldEventTracker into AddressFormViewModel, which does all the loading and binding.
 */
package app.editor;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.address.ClearAddressCommand;

import app.drarotix.BasketAddressTracker;

import app.analytics.address.AddressFieldEventTracker;

import app.common.CurrencyPhoneFormatter;

import app.checkout.AddressRepository;

public final class DefaultAddressFormViewModel extends AddressFormViewModel {
    /**
     * Arguments are forwarded in the base constructor's order. The narrower parameter types
     * compile only because they fit the base's AddressFieldsBase, AddressTracker and
     * FieldEventTracker slots.
     */
    public DefaultAddressFormViewModel(ClearAddressCommand pAddressFragmentAdapter, ColorModel pAppConfig, CurrencyPhoneFormatter pCurrencyPhoneFormatter, AddressRepository pAddressRepository, AdditionalAddressFieldsModule pAdditionalAddressFieldsModule, BasketAddressTracker pBasketAddressRouter, AddressFieldEventTracker pAddressFieldEventTracker) {
        super(pAddressFragmentAdapter, pAppConfig, pCurrencyPhoneFormatter, pAddressRepository, pAdditionalAddressFieldsModule, pBasketAddressRouter, pAddressFieldEventTracker);
    }
}
