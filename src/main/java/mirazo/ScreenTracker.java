package mirazo;

/**
 * The analytics dependency of a screen's view model; TrackerHolder holds its reporter and timer.
 */
public interface ScreenTracker {
}
