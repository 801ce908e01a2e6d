/*
 * Analytics hooks for a web section screen: open, close and back.
 */
package app.welvilio;

public interface WelviLioTracker {
    void trackBackClicked(String sectionTitle, String sectionUrl);

    void trackScreenClosed();

    void trackScreenOpened();
}
