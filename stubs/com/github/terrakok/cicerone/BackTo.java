/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

/** Goes back to the given screen in the chain, or to the root when it is null. */
public final class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
