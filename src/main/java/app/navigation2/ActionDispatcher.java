package app.navigation2;

import x4.j_2;

public final class ActionDispatcher extends j_2 {
    public final void addRequest(ListRequest request) {
        a(new FetchAction(request));
    }

    /**
     * Wraps the request in a CancelAction, not a FetchAction.
     */
    public final void addUpdate(ListRequest task) {
        a(new CancelAction(task));
    }
}
