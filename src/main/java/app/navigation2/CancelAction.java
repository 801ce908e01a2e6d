package app.navigation2;

import x4.d_2;

/**
 * Carries one ListRequest; ActionDispatcher.addUpdate creates it.
 */
public final class CancelAction implements d_2 {
    public final ListRequest task;

    public CancelAction(ListRequest task) {
        this.task = task;
    }
}
