/*
 * A Runnable that passes its two java.util.function Consumers to the map controller of a
 * MapViewModel through requestLocation. kind is stored but not read, so every instance does the
 * same.
 */
package app.bridge;

import java.util.function.Consumer;

import app.viewmodel2.MapViewModel;

/**
 * The app's merged Runnable lambdas placed under this name (R8); kind picks the body. Kind 1
 * (the address map, "addTouchListener"): once the map is there, the spot under the map's centre
 * goes to the first consumer after each move, and the gesture state to the second.
 */
public final class PendingListenerAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public PendingListenerAction(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Needs target to be a MapViewModel and first and second to be Consumers, or the casts throw.
     */
    @Override
    public final void run() {
        ((MapViewModel) this.target).mapController.requestLocation((Consumer) this.first, (Consumer) this.second);
    }
}
