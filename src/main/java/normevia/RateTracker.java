package normevia;

/**
 * The analytics dependency of the rate dialogs; TrackerConfigHolder holds its reporter and timer.
 */
public interface RateTracker {
}
