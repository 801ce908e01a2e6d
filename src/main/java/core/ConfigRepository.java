/*
 * Only passes the dispatcher to HostScope and adds no state, so the type just tells this dialog's
 * scope apart from other scopes.
 */
package core;

import app.navigation2.ActionDispatcher;

import scope.HostScope;

/**
 * Navigation scope of the delivery address selection dialog: the router through which its view
 * model closes the dialog once the chosen address is stored.
 */
public final class ConfigRepository extends HostScope {

    public ConfigRepository(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
