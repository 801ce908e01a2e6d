/*
 * Computes a line total as price times quantity, widened to double. For example, price 2.5 and
 * quantity 3 give 7.5. Any argument other than an OrderProduct fails the cast.
 */
package app.lists;

import com.talnedor.auto.model.object.order.OrderProduct;

import java.util.function.ToDoubleFunction;

/**
 * Kind 1: an order line's total, its price times its quantity.
 */
public final class ItemTotalExtractor implements ToDoubleFunction {
    public final int kind;

    public ItemTotalExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(Object line) {
        OrderProduct product = (OrderProduct) line;
        return product.price * product.quantity;
    }
}
