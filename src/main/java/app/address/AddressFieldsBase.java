package app.address;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.navigation2.ActionDispatcher;
import app.screen2.HistoryPresenter;

public abstract class AddressFieldsBase extends HistoryPresenter {
    public final boolean enabled;
    public Address address;

    public AddressFieldsBase(ActionDispatcher dispatcher, AdditionalAddressFieldsModule module) {
        super(dispatcher);
        // Activation is read once here, so later module changes never update enabled.
        enabled = module.isActivated();
    }

    /** The address was chosen on the map: the container moves on to its next page. */
    public final void apply() {
        goNext();
    }
}
