/*
 * Tests a candidate value with one of two matching rules, chosen by kind. Kind 0 checks a
 * DeliveryTypeId through Venue.matchesDeliveryType. Any other kind matches a Delivery whose type
 * equals the type of the stored Delivery.
 */
package app.delivery.filter;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Predicate;

public final class DeliveryFilter implements Predicate {

    public final int kind;
    /**
     * Its type depends on kind: a DeliveryTypeId for kind 0, a Delivery otherwise; a mismatch
     * fails with a ClassCastException in test.
     */
    public final Object operand;

    public DeliveryFilter(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public boolean test(Object id2) {
        Object operand = this.operand;
        switch (kind) {
            case 0:
                return Venue.matchesDeliveryType((DeliveryTypeId) operand, (DeliveryTypeId) id2);
            default:
                Delivery delivery = (Delivery) operand;
                // The types are compared with ==, and the stored Delivery is the reference that
                // each candidate is measured against.
                return ((Delivery) id2).getType() == delivery.getType();
        }
    }
}
