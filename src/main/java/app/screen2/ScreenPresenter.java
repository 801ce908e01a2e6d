/*
 * Holds the page stack of the city and venue settings container through the history logic it
 * inherits. Call prepare before pages are added. useAlternateRoute is a public flag that nothing
 * here reads.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;

/**
 * Scope of the profile's city and venue settings container: prepare() builds its page stack, which
 * the container fills with the city page and the venue page.
 */
public final class ScreenPresenter extends SearchPresenter {

    /** The container opens on the venue page alone, the city being kept. */
    public boolean useAlternateRoute;

    public ScreenPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    /**
     * Delegates to the inherited init, which sets up the page stack.
     */
    public final void prepare() {
        init();
    }
}
