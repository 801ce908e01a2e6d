/*
 * Forwards the combined values array to the target's toProductProperties; because the switch has
 * only a default branch, every kind takes that path, and the target has to be a basket2
 * BasketViewModel or the cast throws.
 */
package app.combiner;

import app.basket2.BasketViewModel;

import io.reactivex.functions.Function;

/**
 * Combines the latest values of several sources; kind picks how. Kind 15 (the only one in use)
 * turns the products' current values into the basket's product properties.
 */
public final class ArrayCombiner implements Function<Object[], Object> {
    public final int kind;
    public final Object target;

    public ArrayCombiner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object[] values) {
        switch (kind) {
            default:
                return ((BasketViewModel) target).toProductProperties(values);
        }
    }
}
