/*
 * Receives navigation item ids on selection changes, reselection events and previous-item notices.
 */
package app.navigation;

public interface NavigationListener {
    void onNavigationChanged(int selectedItemId, int previousItemId);

    void onPreviousItem(int itemId);

    void onReportEvent(int itemId);
}
