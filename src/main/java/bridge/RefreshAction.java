/*
 * A completion action whose run does nothing. The target is held in a field but never read, so
 * completing the stream has no side effect.
 */
package bridge;

import io.reactivex.functions.Action;

/**
 * The app's merged lambda class of repository completion callbacks (R8, (kind, repository)):
 * kind 5 ends the venue selection subscription of the venue repository, kind 2 the city-zone
 * subscription of the address repository. Both streams do their work inside; completion needs
 * no step of its own.
 */
public final class RefreshAction implements Action {
    public final int kind;
    public final Object target;

    public RefreshAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }
}
