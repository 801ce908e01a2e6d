/*
 * Command object holding the ListRequest that ActionDispatcher.addRequest passes to
 * executeCommands.
 */
package app.navigation2;

import com.github.terrakok.cicerone.Command;

public final class FetchAction implements Command {
    public final ListRequest task;

    public FetchAction(ListRequest task) {
        this.task = task;
    }
}
