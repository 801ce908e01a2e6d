package app.navigation2;

import x4.d_2;

/**
 * Carries one ListRequest, in the same form as FetchAction.
 */
public final class RetryAction implements d_2 {
    public final ListRequest task;

    public RetryAction(ListRequest task) {
        this.task = task;
    }
}
