/*
 * Passes its dispatcher to HostScope and adds no state; the popups share it as their common scope.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;
import scope.HostScope;

/**
 * Scope of the news and promo popups that the main screen opens on entry.
 */
public final class FeedRepository extends HostScope {
    public FeedRepository(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
