/*
 * Predicate whose mode picks both the expected element type and the test against one
 * DeliveryTypeId.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.feedback.LinksForDeliveryTypes;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Predicate;

public final class DeliveryTypeFilter implements Predicate {
    public final int mode;
    public final DeliveryTypeId deliveryType;

    /**
     * Modes 0 and 1 cast to Venue and call hasDelivery, while mode 2 and every other value cast to
     * LinksForDeliveryTypes and compare its id with deliveryType.value through isValue. Passing
     * the other type for a mode throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        DeliveryTypeId deliveryTypeId = this.deliveryType;
        switch (i) {
            case 0:
                return ((Venue) obj).hasDelivery(deliveryTypeId);
            case 1:
                return ((Venue) obj).hasDelivery(deliveryTypeId);
            case 2:
                return ((LinksForDeliveryTypes) obj).getDeliverytypeId().isValue(deliveryTypeId.value);
            default:
                return ((LinksForDeliveryTypes) obj).getDeliverytypeId().isValue(deliveryTypeId.value);
        }
    }

    public DeliveryTypeFilter(DeliveryTypeId deliveryTypeId, int i) {
        this.mode = i;
        this.deliveryType = deliveryTypeId;
    }
}
