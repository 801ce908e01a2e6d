/*
 * Static helpers that build small ArrayMaps of event parameters. The logging variant stops a named
 * TimeTracker timer before it builds its map.
 */
package app.helpers;

import android.util.ArrayMap;

import analytics2.TimeTracker;

/**
 * Builds the parameter maps of analytics events. The size only presizes the map.
 */
public final class AnalyticsMaps {
    private AnalyticsMaps() {
    }

    /**
     * The keys are put in order, so when firstKey equals secondKey only secondValue remains. A
     * size below 2 still works because the map grows as needed.
     */
    public static ArrayMap createMap(int size, String firstKey, String firstValue, String secondKey, String secondValue) {
        ArrayMap map = new ArrayMap(size);
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    /** Stops the timer named name (a "closed" event reads it next), then builds a one-entry map. */
    public static ArrayMap createMapWithLog(TimeTracker tracker, String name, int size, String key, String value) {
        tracker.stopTimer(name);
        ArrayMap map = new ArrayMap(size);
        map.put(key, value);
        return map;
    }
}
