/*
 * Calls the shared action dispatcher with BasketPointsGiftsProductDialogFragment's static logger:
 * start passes it to addRequest and stop passes it to addUpdate. The dispatcher field is inherited
 * from BaseCommand and cast back to ActionDispatcher.
 */
package app.command;

import app.navigation2.ActionDispatcher;

import app.points.BasketPointsGiftsProductDialogFragment;

import app.screen2.BaseCommand;

public final class StartCommand extends BaseCommand {
    public StartCommand(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    @Override
    public final void start() {
        ((ActionDispatcher) dispatcher).addRequest(BasketPointsGiftsProductDialogFragment.logger);
    }

    @Override
    public final void stop() {
        ((ActionDispatcher) dispatcher).addUpdate(BasketPointsGiftsProductDialogFragment.logger);
    }
}
