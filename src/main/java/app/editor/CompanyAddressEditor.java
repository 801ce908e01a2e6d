package app.editor;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.drarotix.StartAddressTracker;

import app.address.AddressFieldsWithFlag;

import app.common.CurrencyPhoneFormatter;

import app.checkout.AddressRepository;

/**
 * Address form model built from the flagged address fields and the start trackers. The last
 * parameter is the field tracker, app.analytics.address.StartAddressTracker, whatever its name suggests.
 */
public
 final class CompanyAddressEditor extends AddressFormViewModel {
    public CompanyAddressEditor(
            AddressFieldsWithFlag clearCommand,
            ColorModel colorModel,
            CurrencyPhoneFormatter phoneFormatter,
            AddressRepository addressRepository,
            AdditionalAddressFieldsModule additionalAddressFields,
            StartAddressTracker addressTracker, app.analytics.address.StartAddressTracker profileAddressTracker
    ) {
        // Arguments are forwarded in the order received, which must match the base constructor.
        super(

                 clearCommand,
                colorModel,
                phoneFormatter,
                addressRepository,
                additionalAddressFields,
                addressTracker,
                profileAddressTracker);
    }

}
