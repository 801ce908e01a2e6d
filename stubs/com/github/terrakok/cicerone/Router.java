/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

/** The usual navigation calls, each turned into commands. */
public class Router extends BaseRouter {

    public final void navigateTo(Screen screen) {
        executeCommands(new Forward(screen, true));
    }

    public final void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public final void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    public final void backTo(Screen screen) {
        executeCommands(new BackTo(screen));
    }

    public final void exit() {
        executeCommands(new Back());
    }
}
