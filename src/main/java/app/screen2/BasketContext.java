/*
 * Gives the basket tab its own ActionDispatcher wrapped in a Cicerone. The dispatcher is passed to
 * super as null and set on the last line, so the field and the Cicerone share one router.
 */
package app.screen2;

import com.github.terrakok.cicerone.Cicerone;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * Scope of the basket tab of the main screen: it has its own router, which the tab's container
 * fragment navigates with.
 */
public final class BasketContext extends HostScope {

    public final Cicerone<ActionDispatcher> contentProvider;

    public BasketContext() {
        super(null);
        ActionDispatcher dispatcher = new ActionDispatcher();
        contentProvider = Cicerone.create(dispatcher);
        this.dispatcher = dispatcher;
    }
}
