package app.di;

/**
 * The analytics of a basket screen: the event reporter and the screen timer it sends with.
 */
public interface BasketTrackerListener {
}
