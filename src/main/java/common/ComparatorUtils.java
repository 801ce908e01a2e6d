/*
 * Two final fields, order and id, both set in the one constructor. id may be null when the order's
 * id is, and it does not follow later changes to the order.
 */
package common;

import com.talnedor.auto.model.object.order.Order;

/**
 * Wraps an order together with its id, so lists of orders can be matched by id.
 */
public final class ComparatorUtils {
    public final Order order;
    public final String id;

    /**
     * The id is taken from the order once; a null order throws NullPointerException.
     */
    public ComparatorUtils(Order order) {
        this.order = order;
        this.id = order.getOrderId();
    }
}
