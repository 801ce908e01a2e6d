/*
 * Adds nothing to HostScope; it only passes the dispatcher on, giving the order screens a scope
 * type of their own.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * Scope of the order screens (order details, cancel, rating).
 */
public final class AppContext2 extends HostScope {
    public AppContext2(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
