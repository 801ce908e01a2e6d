/*
 * A scope that adds no state of its own and only binds the given dispatcher.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

public final class BasicPresenter extends HostScope {

    public BasicPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
