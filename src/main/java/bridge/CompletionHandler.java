/*
 * A completion callback whose run does nothing, so a completable using it ends quietly; kind is
 * kept only as a field.
 */
package bridge;

import io.reactivex.functions.Action;

/**
 * The app's merged lambda class of completion callbacks without a captured object (R8): kind 24
 * ends the delivery-type resolution of the settings step, where nothing is left to do.
 */
public final class CompletionHandler implements Action {
    public final int kind;

    public CompletionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The work is done by the completable itself; completion needs no further step.
    }
}
