package app.navigation2;

/**
 * Marks a full-screen fragment that FragmentNavigator opens with the slide animations; fragments
 * without it (sheets, the first screen) open without them.
 */
public interface ActivityHooks {
}
