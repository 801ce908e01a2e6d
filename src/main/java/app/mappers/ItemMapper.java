/*
 * Maps an order line to its product id. Anything other than an OrderProduct fails the cast.
 */
package app.mappers;

import com.talnedor.auto.model.object.order.OrderProduct;

import java.util.function.Function;

/**
 * Kind 11: an order line's product id.
 */
public final class ItemMapper implements Function {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object line) {
        return ((OrderProduct) line).id;
    }
}
