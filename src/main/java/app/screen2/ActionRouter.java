/*
 * A HistoryPresenter with no additions. It only forwards the dispatcher, giving the basket's venue
 * flow a scope type of its own.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;

/**
 * Scope of the venue choice of the basket: a flow of pages moved through with goNext and goBack.
 */
public final class ActionRouter extends HistoryPresenter {
    public ActionRouter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
