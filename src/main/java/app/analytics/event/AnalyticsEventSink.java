/*
 * Receives analytics events as four values each, an int, a String, a second int and a second
 * String, which every method passes on unchanged. Implementers must supply the five log methods.
 * Each of the five default methods forwards to one of them, so overriding a log method also
 * changes what its alias reports.
 */
package app.analytics.event;

public interface AnalyticsEventSink {
    void logClose(int i, String str, int i2, String str2);

    void logDismiss(int i, String str, int i2, String str2);

    void logOpen(int i, String str, int i2, String str2);

    void logSelect(int i, String str, int i2, String str2);

    void logSubmit(int i, String str, int i2, String str2);

    // The number stepper reports focus under these names.
    default void onFieldSelected(int i, String str, int i2, String str2) {
        logOpen(i, str, i2, str2);
    }

    default void onFieldChanged(int i, String str, int i2, String str2) {
        logSubmit(i, str, i2, str2);
    }

    // The amount stepper reports its buttons under these names.
    default void onAdd(int i, String str, int i2, String str2) {
        logDismiss(i, str, i2, str2);
    }

    default void onIncrease(int i, String str, int i2, String str2) {
        logSelect(i, str, i2, str2);
    }

    default void onDecrease(int i, String str, int i2, String str2) {
        logClose(i, str, i2, str2);
    }
}
