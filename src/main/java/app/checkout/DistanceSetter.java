/*
 * Consumer that sets an item's distance from optional coordinates. Kind 0 treats items as Address
 * and any other kind treats them as Venue. Absent coordinates are passed as Coordinates.EMPTY.
 */
package app.checkout;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.position.Venue;

import java.util.Optional;
import java.util.function.Consumer;

public final class DistanceSetter implements Consumer {
    public final int kind;
    public final Optional<Coordinates> coordinates;

    public DistanceSetter(Optional<Coordinates> coordinates, int kind) {
        this.kind = kind;
        this.coordinates = coordinates;
    }

    @Override
    public final void accept(Object item) {
        // A kind that does not match the item's class fails with ClassCastException.
        switch (kind) {
            case 0:
                ((Address) item).setDistance(coordinates.orElse(Coordinates.EMPTY));
                return;
            default:
                ((Venue) item).setDistance(coordinates.orElse(Coordinates.EMPTY));
                return;
        }
    }
}
