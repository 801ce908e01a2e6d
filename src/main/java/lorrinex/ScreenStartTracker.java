/*
 * Command bound to an ActionDispatcher: start() adds BasketRegularProductDialogFragment.LOG to it
 * as a request, and stop() adds that same value as an update, so each start and stop pair refers
 * to one LOG value.
 */
package lorrinex;

import app.navigation2.ActionDispatcher;
import app.product2.BasketRegularProductDialogFragment;
import app.screen2.BaseCommand;

public final class ScreenStartTracker extends BaseCommand<ActionDispatcher> {
    public ScreenStartTracker(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    @Override // app.screen2.BaseCommand
    public void start() {
        ((ActionDispatcher) this.dispatcher).addRequest(BasketRegularProductDialogFragment.LOG);
    }

    @Override // app.screen2.BaseCommand
    public void stop() {
        ((ActionDispatcher) this.dispatcher).addUpdate(BasketRegularProductDialogFragment.LOG);
    }
}
