/*
 * Pairs an Order with its id, the time it was stored in epoch milliseconds, and a current flag.
 */
package app.wrapper;

import com.talnedor.auto.model.object.order.Order;

/**
 * One OrderEntity row: the order id, when it was stored, the order itself and whether it is the
 * client's current order.
 */
public final class OrderWrapper {
    public String id;
    public long time;
    public Order order;
    public boolean current;

    /**
     * Leaves every field at its default: id and order null, time 0, current false.
     */
    public OrderWrapper() {
    }

    /**
     * The id is copied from the order and the time is taken at construction; order must not be
     * null, or getOrderId throws.
     */
    public OrderWrapper(Order order) {
        this.id = order.getOrderId();
        this.time = System.currentTimeMillis();
        this.order = order;
        this.current = false;
    }
}
