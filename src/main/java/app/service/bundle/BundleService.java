package app.service.bundle;

/**
 * The analytics handle of the order list screen: what HandleBundle holds (the event reporter and
 * the screen's time tracker). Users read those through the implementation.
 */
public interface BundleService {
}
