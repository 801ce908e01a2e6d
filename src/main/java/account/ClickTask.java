/*
 * An RxJava Action that wraps a CompletableEmitter and an int kind; calling run signals onComplete
 * to that emitter, whatever kind it holds.
 */
package account;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;

public final class ClickTask implements Action {
    public final int kind;
    /**
     * The emitter that run completes; it is set once in the constructor and never replaced.
     */
    public final CompletableEmitter target;

    public ClickTask(CompletableEmitter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind takes the default branch: the emitter completes.
        switch (kind) {
            default:
                this.target.onComplete();
                return;
        }
    }
}
