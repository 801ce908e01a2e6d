package app.tracking;

/**
 * The analytics dependency of a dialog's view model; DialogTrackerImpl holds its reporter and timer.
 */
public interface DialogTracker {
}
