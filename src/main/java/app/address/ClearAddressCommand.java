/*
 * Address-fields presenter whose clearAddress drops the held address, then navigates to the basket
 * address settings container by its tag.
 */
package app.address;

import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import ui.addresssettings.BasketAddressSettingsContainerFragment;

import app.navigation2.ActionDispatcher;

public final class ClearAddressCommand extends AddressFieldsBase
        implements AddressClearable {

    @Override
    public final void clearAddress() {
        address = null;
        ((ActionDispatcher) dispatcher).navigateTo(BasketAddressSettingsContainerFragment.tag);
    }

    public ClearAddressCommand(ActionDispatcher dispatcher,
                               AdditionalAddressFieldsModule module) {
        // The base calls module.isActivated() here, so module must not be null.
        super(dispatcher, module);
    }
}
