package app.screen2;

import app.navigation2.ActionDispatcher;

/**
 * Scope of the profile's city and venue settings container: prepare() builds its page stack, and
 * useAlternateRoute tells which way the first page is opened.
 */
public final class ScreenPresenter extends HistoryPresenter {

    public boolean useAlternateRoute;

    public ScreenPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    public final void prepare() {
        init();
    }
}
