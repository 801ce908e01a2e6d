/*
 * The behaviour is picked by the kind given at construction. Kind 3 wraps an Order in an
 * OrderWrapper. Any other kind throws; kind 4, for example, fails with "Unknown mapping kind 4".
 */
package app.mapper;

import app.wrapper.OrderWrapper;

import com.talnedor.auto.model.object.order.Order;

import java.util.function.Function;

/**
 * Mapping function whose body is selected by kind. Kind 3 turns an order into the row that
 * stores it.
 */
public final class MapperFunction implements Function {
    public final int kind;

    public MapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
                return new OrderWrapper((Order) value);
            default:
                throw new IllegalArgumentException("Unknown mapping kind " + kind);
        }
    }
}
