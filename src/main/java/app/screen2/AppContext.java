/*
 * colorModel is not set by the constructor, so it stays null until some code assigns it. The
 * dispatcher goes straight to HostScope.
 */
package app.screen2;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * Scope of the profile sub-screens (agreements, contacts, product info): it keeps the colours the
 * screens were opened with.
 */
public final class AppContext extends HostScope {

    public ColorModel colorModel;

    public AppContext(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
