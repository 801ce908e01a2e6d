/*
 * Mirrors StartCommand for MenuPointsGiftsProductDialogFragment's static logger: start hands it to
 * the dispatcher's addRequest and stop hands it to addUpdate.
 */
package app.command;

import app.navigation2.ActionDispatcher;

import app.points.MenuPointsGiftsProductDialogFragment;

import app.screen2.BaseCommand;

public final class StopCommand extends BaseCommand {
    public StopCommand(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    @Override
    public final void start() {
        ((ActionDispatcher) dispatcher).addRequest(MenuPointsGiftsProductDialogFragment.logger);
    }

    @Override
    public final void stop() {
        ((ActionDispatcher) dispatcher).addUpdate(MenuPointsGiftsProductDialogFragment.logger);
    }
}
