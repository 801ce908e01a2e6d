package app.core;

/**
 * A screen's analytics: the event reporter and the screen timer it sends with.
 */
public interface TrackedScreenFactory {
}
