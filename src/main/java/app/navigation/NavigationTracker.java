/*
 * Logs navigation analytics and times how long each navigation item stays selected. Item ids
 * become names and timer keys through the NavigationKeys tables. A selection change stops the
 * previous item's timer and starts the new one. It then logs the previous item's elapsed time
 * under the new item's selected event.
 */
package app.navigation;

import android.util.ArrayMap;

import analytics2.EventReporter;
import analytics2.NavigationKeys;
import analytics2.TimeTracker;

public final class NavigationTracker implements NavigationListener {
    public final EventReporter analytics;
    public final TimeTracker store;

    public NavigationTracker(EventReporter eventReporter, TimeTracker timeTracker) {
        analytics = eventReporter;
        store = timeTracker;
    }

    @Override
    public final void onReportEvent(int itemId) {
        String id = (String) NavigationKeys.navigationIdNames.get(itemId);
        String event = (String) NavigationKeys.navigationReselectedNames.get(id);
        analytics.reportEvent(event);
    }

    @Override
    public final void onNavigationChanged(int selectedItemId, int previousItemId) {
        String id = (String) NavigationKeys.navigationIdNames.get(selectedItemId);
        String selectedTimeKey = (String) NavigationKeys.navigationTimeKeys.get(selectedItemId);
        String event = (String) NavigationKeys.navigationSelectedNames.get(id);
        String previousId = (String) NavigationKeys.navigationIdNames.get(previousItemId);
        String previousTimeKey = (String) NavigationKeys.navigationTimeKeys.get(previousItemId);
        // The timer is stopped before its elapsed time is read, and the reset comes only after the
        // read, so the reset cannot wipe the value before it is logged.
        store.stopTimer(previousTimeKey);
        store.startTimer(selectedTimeKey);
        ArrayMap elapsedSeconds = new ArrayMap<>(1);
        elapsedSeconds.put(previousTimeKey, store.getElapsedSeconds(previousTimeKey));
        ArrayMap map = new ArrayMap<>(1);
        map.put(previousId, elapsedSeconds);
        store.resetTimer(previousTimeKey);
        // The logged params nest three levels deep: navigation_previous_item holds the previous
        // item's name, which holds its timer key, which holds the elapsed seconds.
        ArrayMap map2 = new ArrayMap<>(1);
        map2.put("navigation_previous_item", map);
        analytics.logEventWithParams(event, map2);
    }

    @Override
    public final void onPreviousItem(int itemId) {
        String time = (String) NavigationKeys.navigationTimeKeys.get(itemId);
        store.startTimer(time);
    }
}
