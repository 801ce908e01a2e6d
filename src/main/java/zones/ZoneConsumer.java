/*
 * Holds a kind and a target given at construction. run does nothing with either, so when it is
 * passed as an RxJava Action, firing the action has no effect.
 */
package zones;

import io.reactivex.functions.Action;

/**
 * The app's merged lambda class of zone callbacks (R8, (kind, repository)): kind 4 ends the
 * address-distance subscription of the address repository, whose work is done inside the
 * stream; completion needs no step of its own.
 */
public final class ZoneConsumer implements Action {
    public final int kind;
    public final Object target;

    public ZoneConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }
}
