/*
 * Contract for analytics output: screen names, events without parameters, and events with an
 * ArrayMap of parameters.
 */
package analytics2;

import android.util.ArrayMap;

public interface EventReporter
{
    void logScreen(String screenName);
    void reportEvent(String eventName);
    void logEventWithParams(String eventName, ArrayMap params);

    /** The same as logEventWithParams; callers use it under these names too. */
    default void logEvent(String eventName, ArrayMap params) {
        logEventWithParams(eventName, params);
    }

    default void track(String eventName, ArrayMap params) {
        logEventWithParams(eventName, params);
    }

    default void report(String eventName, ArrayMap params) {
        logEventWithParams(eventName, params);
    }

    /**
     * Overloads the one-argument abstract reportEvent; the argument count picks the overload. Like
     * each default here, it forwards to logEventWithParams, so implementers write only that
     * method.
     */
    default void reportEvent(String eventName, ArrayMap params) {
        logEventWithParams(eventName, params);
    }

    default void b(String eventName, ArrayMap params) {
        logEventWithParams(eventName, params);
    }
}
