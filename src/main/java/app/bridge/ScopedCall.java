/*
 * A Runnable that acts on the navigation dispatcher of a HostScope. kind 4 makes the main screen
 * the new root, and any other kind resets the dispatcher.
 */
package app.bridge;

import com.talnedor.auto.view.main.MainFragment;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * The app's merged lambda class for the ends of a page stack (PageStack's onShow and onHide):
 * {@code kind} selects what happens with the container's scope.
 */
public final class ScopedCall implements Runnable {
    public final int kind;
    public final Object target;

    public ScopedCall(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast comes before the switch, so every kind needs a HostScope target whose
        // dispatcher is an ActionDispatcher.
        ActionDispatcher dispatcher = (ActionDispatcher) ((HostScope) target).dispatcher;
        switch (kind) {
            case 4:
                // The last setup page is done: the main screen replaces the setup flow.
                dispatcher.newRoot(MainFragment.logger);
                return;
            // Covers kind 3 and any other kind.
            default:
                // Kind 3: back from the first sign-in page closes the sign-in container.
                dispatcher.reset();
                return;
        }
    }
}
