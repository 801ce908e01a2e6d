/*
 * Static helpers for event parameter maps, item view inflation and string joining. h is the timed
 * form of g: it starts a named timer before building the same one-entry map, so a later read of
 * that timer measures from this call.
 */
package android.support.v4.media;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics2.TimeTracker;

/**
 * Helpers that the app's build pulled out of its own methods: event parameter maps, item view
 * inflation and string building.
 */
public final class a_2 {

    /** A map presized for capacity entries, holding key. */
    public static ArrayMap g(int capacity, String key, String value) {
        // capacity only sizes the map; the map holds just this one entry until callers add more.
        ArrayMap map = new ArrayMap(capacity);
        map.put(key, value);
        return map;
    }

    /** Starts the timer that the screen's "closed" event reads, then builds the "opened" map. */
    public static ArrayMap h(TimeTracker timeTracker, String timerName, int capacity, String key, String value) {
        // The timer is started first, so its measurement begins at this call.
        timeTracker.startTimer(timerName);
        return g(capacity, key, value);
    }

    public static View i(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from the parent's context, and attachToRoot decides whether the
        // inflated view is added to root or only returned.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static String k(String prefix, int number) {
        // For example, k("page_", 3) returns "page_3".
        return prefix + number;
    }
}
