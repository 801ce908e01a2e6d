/*
 * Concrete address list view model that only forwards its dependencies to the base class. Its
 * constructor accepts a PairHolder for the analytics holder, which guarantees that the PairHolder
 * cast in the base class's dismiss succeeds.
 */
package app.profile.address2;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.address.ClearBillingAddressCommand;

import app.checkout.AddressRepository;

import holder.PairHolder;

import scope.HostScope;

import app.common.CurrencyPhoneFormatter;

public final class AddressListViewModel extends BaseAddressListViewModel {
    public AddressListViewModel(HostScope screenContext, ClearBillingAddressCommand clearBillingAddressCommand, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, AddressRepository accountStore, PairHolder analytics) {
        super(screenContext, clearBillingAddressCommand, colorModel, currencyPhoneFormatter, accountStore, analytics);
    }
}
