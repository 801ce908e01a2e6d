/*
 * One Consumer class serves two AddressViewModel subscriptions, chosen by kind. Kind 0 takes the
 * zone list and defers applying it to the map. Any other kind takes a reverse-geocode ResponseData
 * and passes it to handleAddressValidation.
 */
package app.ui.address;

import java.util.List;

import app.bridge.PendingMapAction;
import app.result.ResponseData;
import app.viewmodel2.MapViewModel;
import io.reactivex.functions.Consumer;

public final class CallbackConsumer implements Consumer {
    public final int kind;

    public final AddressViewModel owner;

    public CallbackConsumer(AddressViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                MapViewModel viewModel = this.owner;
                List list = (List) value;
                // Locks the same view model that loadContent locks for its own deferral.
                synchronized (viewModel) {
                    viewModel.deferUntilReady(new PendingMapAction(3, viewModel, list), "addZones");
                    return;
                }
            default:
                AddressViewModel.handleAddressValidation(this.owner, (ResponseData) value);
                return;
        }
    }
}
