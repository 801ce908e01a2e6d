package app.analytics2;

/**
 * The analytics dependency of a view model; EventTracker holds its reporter and timer.
 */
public interface EventSink {
}
