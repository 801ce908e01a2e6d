/*
 * Two callbacks, fired when a banner dialog is shown and when it is dismissed.
 */
package banner;

/**
 * Logs the opening and closing of a news banner dialog (menu, check-in and the news pop-up).
 */
public interface NewsBannerTracker {
    void onOpened();

    void onClosed();
}
