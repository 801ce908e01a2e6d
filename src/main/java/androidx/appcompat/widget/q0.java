/*
 * Static helpers that fill an event parameter map and format numbers into strings.
 */
package androidx.appcompat.widget;

import android.util.ArrayMap;

import analytics2.TimeTracker;

/**
 * Helpers that the app's build pulled out of its own methods: event parameters and string building.
 */
public final class q0 {

    /** Puts a field's number and name under their two keys. */
    public static void e(int id, ArrayMap map, String idKey, String nameKey, String name) {
        // The id is boxed, so the map holds a number rather than text under idKey.
        map.put(idKey, Integer.valueOf(id));
        map.put(nameKey, name);
    }

    /** Puts the seconds that the stopped timer measured under key. */
    public static void g(TimeTracker timeTracker, String timerName, ArrayMap map, String key) {
        // Reads the same named timer that a_2.h starts and stores its elapsed seconds as a Double.
        map.put(key, Double.valueOf(timeTracker.getElapsedSeconds(timerName)));
    }

    public static String c(StringBuilder builder, int value, String suffix) {
        // c(new StringBuilder("x"), 5, " items") returns "x5 items", and the builder keeps that
        // text too.
        return builder.append(value).append(suffix).toString();
    }
}
