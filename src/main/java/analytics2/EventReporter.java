package analytics2;

import android.util.ArrayMap;

public interface EventReporter
{
    void logScreen(String screenName);
    void reportEvent(String eventName);
    /**
     * Params is a raw ArrayMap, so key and value types are unchecked.
     */
    void logEventWithParams(String eventName, ArrayMap params);
}
