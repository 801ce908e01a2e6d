package basket.ui;

/**
 * The type under which the dependency graph hands out ForegroundTracker; the bindings read its
 * reporter and timers directly.
 */
public interface AnalyticsTracker {
}
