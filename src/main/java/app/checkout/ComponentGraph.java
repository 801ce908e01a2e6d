/*
 * A merge function that returns its first argument whatever kind is; merging 3 and then 7 under
 * one key keeps 3.
 */
package app.checkout;

import java.util.function.BinaryOperator;

/**
 * Kind 1: the merge function of a map collector; of two values under one key the first is kept.
 */
public final class ComponentGraph implements BinaryOperator {
    public final int kind;

    public ComponentGraph(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return first;
    }
}
