/*
 * Applies the incoming object to a held Optional, with kind choosing the action. Kind 0 hands the
 * given Client and the Optional's value to ClientUpdater(2, client), doing nothing when the
 * Optional is empty. Other kinds set a Venue's distance from the held coordinates.
 */
package app.checkout;

import clients.ClientUpdater;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.position.Venue;

import java.util.Optional;
import java.util.function.Consumer;

public final class SelectionConsumer implements Consumer {
    public final int kind;
    public final Optional target;

    public SelectionConsumer(Optional target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                this.target.ifPresent(new ClientUpdater(2, (Client) o));
                return;
            // An empty target falls back to Coordinates.EMPTY rather than skipping the setDistance
            // call.
            default:
                ((Venue) o).setDistance(((Coordinates) this.target.orElse(Coordinates.EMPTY)));
                return;
        }
    }
}
