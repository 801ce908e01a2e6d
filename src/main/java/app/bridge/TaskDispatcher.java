/*
 * An Action that does nothing when run. kind is stored but never read.
 */
package app.bridge;

import io.reactivex.functions.Action;

/**
 * The app's merged lambda class of completion callbacks without a captured object (R8): kind 19
 * ends LoadViewModel's location request, whose result the location provider has already stored,
 * so nothing is left to do.
 */
public final class TaskDispatcher implements Action {
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
