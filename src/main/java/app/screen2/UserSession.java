/*
 * Adds nothing to HostScope; it only gives the basket configuration screens a scope type of their
 * own.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * Scope of the basket configuration screens.
 */
public final class UserSession extends HostScope {
    public UserSession(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
