/*
 * An RxJava Action built from a CompletableEmitter and an int kind; running it completes that
 * emitter, exactly as ClickTask does.
 */
package account;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;

public final class ClickTaskFactory implements Action {
    public final int kind;
    public final CompletableEmitter target;

    public ClickTaskFactory(CompletableEmitter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // There is no case label, so the stored kind never changes the outcome.
        switch (kind) {
            default:
                this.target.onComplete();
                return;
        }
    }
}
