/*
 * Command object holding the ListRequest that ActionDispatcher.removeSheet passes to
 * executeCommands.
 */
package app.navigation2;

import com.github.terrakok.cicerone.Command;

public final class RetryAction implements Command {
    public final ListRequest task;

    public RetryAction(ListRequest task) {
        this.task = task;
    }
}
