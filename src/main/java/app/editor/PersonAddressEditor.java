/*
 * Address form view model built from profile trackers and a billing-address clear command; it
 * passes all seven arguments straight to AddressFormViewModel and adds no behaviour of its own.
 */
package app.editor;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.drarotix.ProfileAddressTracker;

import app.address.ClearBillingAddressCommand;

import app.common.CurrencyPhoneFormatter;

import app.checkout.AddressRepository;

public final class PersonAddressEditor extends AddressFormViewModel {

    /**
     * AddressEditorFactory case 0 supplies these from its seven providers in this same order.
     */
    public PersonAddressEditor(
            ClearBillingAddressCommand clearCommand,
            ColorModel colorModel,
            CurrencyPhoneFormatter phoneFormatter,
            AddressRepository addressRepository,
            AdditionalAddressFieldsModule additionalAddressFields,
            ProfileAddressTracker addressTracker,
            app.analytics.address.ProfileAddressTracker profileAddressTracker
    ) {
        // Argument order must match the superclass constructor, since the two trackers go in as
        // separate positional values.
        super(  clearCommand,
                colorModel,
                phoneFormatter,
                addressRepository,
                additionalAddressFields,
                addressTracker,
                profileAddressTracker);
    }
}
