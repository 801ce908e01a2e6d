/*
 * A command whose start adds a request and whose stop adds an update to the dispatcher, both keyed
 * by the basket product suggestion dialog's tag.
 */
package control;

import app.basket4.BasketSuggestionProductDialogFragment;

import app.navigation2.ActionDispatcher;

import app.screen2.BaseCommand;

public final class TrackingController extends BaseCommand {

    public TrackingController(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }


    @Override
    public final void start() {
        ((ActionDispatcher) dispatcher).addRequest(BasketSuggestionProductDialogFragment.TAG);
    }


    @Override
    public final void stop() {
        ((ActionDispatcher) dispatcher).addUpdate(BasketSuggestionProductDialogFragment.TAG);
    }
}
