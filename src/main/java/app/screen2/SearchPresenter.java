/*
 * Adds no members to HistoryPresenter, so all page navigation comes from there; ScreenPresenter
 * subclasses this type to reuse that flow.
 */
package app.screen2;

import app.navigation2.ActionDispatcher;

/**
 * Scope of the profile's city and venue search: a flow of pages moved through with goNext and
 * goBack. The container's ScreenPresenter is this scope, so the venue page moves through its pages.
 */
public class SearchPresenter extends HistoryPresenter {
    public SearchPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
