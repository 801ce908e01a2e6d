/*
 * Maps each emitted list to the result of the target ListRepository's upsertAll, so the next step
 * of the chain receives whatever that call returns.
 */
package app.functions;

import java.util.List;

import data.cache.ListRepository;
import io.reactivex.functions.Function;

/**
 * A step bound to one target; kind 7 (the only one in use) stores a loaded list in the target
 * list repository and completes when it is stored.
 */
public final class BoundFunction implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public BoundFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // Every kind takes the default branch, so the target must be a ListRepository and the
        // value a List, or apply throws a ClassCastException.
        switch (kind) {
            default:
                return ((ListRepository) target).upsertAll((List) value);
        }
    }
}
