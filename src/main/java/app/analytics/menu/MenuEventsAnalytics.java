/*
 * Adds the main menu's own callbacks (news banner, news feed, logo, retry, search) to
 * MenuListAnalytics; the defaults only forward, with flush reporting a logo click.
 */
package app.analytics.menu;

public interface MenuEventsAnalytics extends MenuListAnalytics {
    void onNewsBannerClicked(String id);

    void onNewsFeedScrolled(int position, int size, String id);

    void onLogoClicked();

    void onBrimerexListCategoryClicked();

    void onLoadingFailedTryAgainClicked();

    void onSearchClicked();

    // The menu screen calls these under other names.
    default void trackClick() {
        onSearchClicked();
    }

    default void logActionClick() {
        onLoadingFailedTryAgainClicked();
    }

    default void flush() {
        onLogoClicked();
    }
}
