/*
 * Command object holding the ListRequest that ActionDispatcher.addUpdate passes to
 * executeCommands.
 */
package app.navigation2;

import com.github.terrakok.cicerone.Command;

public final class CancelAction implements Command {
    public final ListRequest task;

    public CancelAction(ListRequest task) {
        this.task = task;
    }
}
