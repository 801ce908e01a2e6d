/*
 * Tests values against a fixed operand using one of four checks chosen by the integer kind given
 * at construction. The test method casts operand and argument to the types its kind expects, so a
 * mismatched pairing throws ClassCastException.
 */
package filter;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.order.OrderStatus;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import java.util.List;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    public final Object operand;
    public final int kind;

    public FilterPredicate(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object argument) {
        int selector = kind;
        Object operand = this.operand;
        // Kind 0 checks an order status against a delivery type, 1 matches addresses by ID, and 2
        // looks up a delivery's type in a list; any other kind falls through to the city check
        // below.
        switch (selector) {
            case 0:
                DeliveryTypeId deliveryTypeId = (DeliveryTypeId) operand;
                OrderStatus orderStatus = (OrderStatus) argument;
                return OrderStatus.isAvailableFor(deliveryTypeId, orderStatus);
            case 1:
                return ((Address) argument).equalsID((Address) operand);
            case 2:
                return ((List) operand).contains(((Delivery) argument).getType());
        }
        return ((City) argument).getId().equals(((Venue) operand).getCityParentId());
    }

}
