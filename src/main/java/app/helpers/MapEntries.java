/*
 * Static helper that adds a text entry and an integer entry to an existing ArrayMap, changing that
 * map in place.
 */
package app.helpers;

import android.util.ArrayMap;

/**
 * Adds entries to the parameter maps of analytics events.
 */
public final class MapEntries {
    private MapEntries() {
    }

    /** Puts value under key and the number, boxed as an Integer, under numberKey. */
    public static void putPair(ArrayMap map, String key, String value, int number, String numberKey) {
        // If numberKey equals key, the boxed Integer overwrites the string value.
        map.put(key, value);
        map.put(numberKey, Integer.valueOf(number));
    }
}
