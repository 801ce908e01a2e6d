/*
 * Holds the dispatcher of a navigation scope: close casts it to ActionDispatcher and exits, and
 * release is an empty hook for subclasses.
 */
package scope;

import app.navigation2.ActionDispatcher;

/**
 * The navigation scope that presenters and view models share: it holds the router (an
 * ActionDispatcher) through which their screens are opened and closed.
 */
public class HostScope {

    /**
     * Typed as Object, so the constructor accepts any value; close then throws ClassCastException
     * unless it is an ActionDispatcher.
     */
    public Object dispatcher;

    public HostScope(Object dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Leaves the current screen of this scope.
     */
    public void close() {
        ((ActionDispatcher) dispatcher).exit();
    }

    /**
     * Called when the scope is dropped; scopes that keep state override it.
     */
    public void release() {
    }
}
