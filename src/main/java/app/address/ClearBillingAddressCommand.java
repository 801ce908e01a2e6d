/*
 * Works like ClearAddressCommand, except that clearAddress navigates to the profile address
 * settings container instead of the basket one.
 */
package app.address;

import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import ui.addresssettings.ProfileAddressSettingsContainerFragment;

import app.navigation2.ActionDispatcher;

//清空对应地址
public final class ClearBillingAddressCommand extends AddressFieldsBase
        implements AddressClearable {

    @Override
    public final void clearAddress() {
        // The address is nulled before navigating, so it is already cleared when navigateTo runs.
        address = null;
        ((ActionDispatcher) dispatcher).navigateTo(ProfileAddressSettingsContainerFragment.tag);
    }

    public ClearBillingAddressCommand(ActionDispatcher dispatcher,
                                      AdditionalAddressFieldsModule module) {
        super(dispatcher, module);
    }
}
