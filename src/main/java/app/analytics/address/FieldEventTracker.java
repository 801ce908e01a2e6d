/*
 * Combines four listener and sink contracts into one field-event tracker type, and adds focus and
 * unfocus callbacks for text fields.
 */
package app.analytics.address;

import analytics.events.FieldValueListener;
import app.analytics.event.AnalyticsEventSink;
import app.events.EventSink;
import event.EventListener;

public interface FieldEventTracker extends AnalyticsEventSink, EventListener, EventSink, FieldValueListener {
    void onTextFocused(int fieldIdNumber, String fieldIdString, String title, String value);

    void onTextUnfocused(int fieldIdNumber, String fieldIdString, String title, String value);
}
