/*
 * A Predicate whose test is picked by kind: 0 checks a Delivery's type against a stored
 * DeliveryTypeId, 1 checks a link entry's type id, and any other kind compares Address objects by
 * their address fields.
 */
package app.checkout;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.feedback.LinksForDeliveryTypes;

import java.util.function.Predicate;

public final class ItemMatcher implements Predicate {
    public final int kind;
    public final Comparable value;

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int type = this.kind;
        Comparable comparable = this.value;
        switch (type) {
            case 0:
                DeliveryTypeId deliveryTypeId = (DeliveryTypeId) comparable;
                // The types are compared by reference with ==, so an equal but distinct
                // DeliveryTypeId object does not match.
                return deliveryTypeId == ((Delivery) obj).getType();
            case 1:
                DeliveryTypeId linkTypeId = (DeliveryTypeId) comparable;
                return ((LinksForDeliveryTypes) obj).getDeliverytypeId().isValue(linkTypeId.value);
            default:
                return ((Address) obj).getAddress().equalsFields(((Address) comparable).getAddress());
        }
    }

    /**
     * The value comes first and the kind second, the reverse of the field order.
     */
    public ItemMatcher(Comparable comparable, int type) {
        this.kind = type;
        this.value = comparable;
    }
}
