/*
 * Passes its dispatcher to HostScope and adds no state, so it only gives screens a distinct scope
 * type.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * A scope that only carries the dispatcher it is given.
 */
public final class HomePresenter extends HostScope {
    public HomePresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
