/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

/** Opens a screen on top of the current one. */
public final class Forward implements Command {
    private final Screen screen;
    private final boolean clearContainer;

    public Forward(Screen screen, boolean clearContainer) {
        this.screen = screen;
        this.clearContainer = clearContainer;
    }

    public Screen getScreen() {
        return screen;
    }

    public boolean getClearContainer() {
        return clearContainer;
    }
}
