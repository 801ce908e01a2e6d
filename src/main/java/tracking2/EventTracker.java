package tracking2;

/**
 * The analytics dependency of a view model; DependencyHolder holds its reporter and timer.
 */
public interface EventTracker {
}
