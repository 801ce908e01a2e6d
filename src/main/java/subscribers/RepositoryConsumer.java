/*
 * Completion Action whose run does nothing, whatever kind and target it holds; it only fills the
 * completion slot of a subscription.
 */
package subscribers;

import io.reactivex.functions.Action;

/**
 * The app's merged lambda class of repository completion callbacks (R8, (kind, repository)): kind
 * 9 ends the venue-distance subscription of the venue repository, kind 2 the address list
 * subscription of the address repository. Both streams only end when they are disposed, and
 * their work is done inside the stream, so completion needs no step of its own.
 */
public final class RepositoryConsumer implements Action {
    public final int kind;
    public final Object target;

    public RepositoryConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }
}
