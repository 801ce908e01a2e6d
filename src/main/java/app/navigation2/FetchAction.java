package app.navigation2;

import x4.d_2;

/**
 * Carries one ListRequest; ActionDispatcher.addRequest creates it.
 */
public final class FetchAction implements d_2 {
    public final ListRequest task;

    public FetchAction(ListRequest task) {
        this.task = task;
    }
}
