/*
 * Predicate that accepts a venue only when it has the same id as the venue given at construction
 * and offers the given delivery type.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Predicate;

public final class VenueDeliveryPredicate implements Predicate {
    @Override
    public final boolean test(Object item) {
        Venue venue = (Venue) item;
        return venue.equalsID(selectedVenue) && venue.hasDelivery(deliveryType);
    }

    public final Venue selectedVenue;
    public final DeliveryTypeId deliveryType;

    /**
     * Arguments come in the order delivery type, then venue.
     */
    public VenueDeliveryPredicate(DeliveryTypeId deliveryType, Venue venue) {
        selectedVenue = venue;
        this.deliveryType = deliveryType;
    }
}
