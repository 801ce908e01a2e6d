package modules;

/**
 * Dagger module of the analytics trackers. Its providers only null-check it before building a
 * tracker from the event reporter and time tracker.
 */
public final class ButtonColorAdapters {
}
