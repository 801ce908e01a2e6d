/*
 * Sink for open and close events, each carrying a row index, an event name and one key-value
 * parameter.
 */
package app.events;

public interface EventSink {

    void logOpen(int rowIndex, String eventName, String paramKey, String paramValue);

    void logClose(int rowIndex, String eventName, String paramKey, String paramValue);

    /** The date dialog reports its submit through this. */
    default void onDateSelected(int rowIndex, String eventName, String paramKey, String paramValue) {
        // Unless an implementer overrides this, a date submit is recorded as an open event with
        // the same arguments.
        logOpen(rowIndex, eventName, paramKey, paramValue);
    }
}
