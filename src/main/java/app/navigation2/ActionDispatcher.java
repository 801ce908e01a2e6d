package app.navigation2;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

public final class ActionDispatcher extends Router {
    public final void addRequest(ListRequest request) {
        executeCommands(new FetchAction(request));
    }

    /**
     * Wraps the request in a CancelAction, not a FetchAction.
     */
    public final void addUpdate(ListRequest task) {
        executeCommands(new CancelAction(task));
    }

    /** Removes the sheet at once, without sliding it away (for sheets that cannot be hidden). */
    public final void removeSheet(ListRequest request) {
        executeCommands(new RetryAction(request));
    }

    /** Opens the screen on top of the current one; the screens use it under these names. */
    public final void dispatch(Screen screen) {
        navigateTo(screen);
    }

    /** A sheet is not opened on top but shown over the screen, as addUpdate does. */
    public final void dispatch(ListRequest request) {
        addUpdate(request);
    }

    public final void navigate(Screen screen) {
        navigateTo(screen);
    }

    /** Shows the screen in place of the current one (the splash hands over this way). */
    public final void open(Screen screen) {
        replaceScreen(screen);
    }

    public final void newRoot(Screen screen) {
        newRootScreen(screen);
    }

    /** Leaves the current screen (Back). */
    public final void reset() {
        exit();
    }
}
