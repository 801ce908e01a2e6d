/*
 * Sends analytics events for address-data fields through EventReporter. Every event name starts
 * with start_address_data_field_, while meta_tag stays screen_address_data_settings, the same tag
 * the profile tracker uses. Each call builds its own ArrayMap from that seed, passes it to q0.e
 * with the field id number, id string and their key names, adds the title and value, and logs
 * once. The instance holds only the reporter, so methods may be called at any point and in any
 * order.
 */
package app.analytics.address;

import app.binding.StatusHelperFactory;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;

/**
 * Pairs methods with events the same way the profile tracker does. Since meta_tag is identical in
 * both, only the event name prefix separates the two in reports.
 */
public final class StartAddressTracker implements FieldEventTracker {
    /**
     * Final and set once in the constructor; every method sends its single event through it.
     */
    public final EventReporter tracker;

    public StartAddressTracker(EventReporter eventReporter) {
        this.tracker = eventReporter;
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onValueSelected(int fieldIdNumber, String fieldIdString, String title, String value) {
        // Fresh map per call, so no parameters are shared between events through this object.
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        // Choice events: onValueSelected sends choice_option_clicked, onValueChanged sends
        // choice_dialog_submit_clicked and onValueCleared sends choice_dialog_item_selected.
        this.tracker.logEventWithParams("start_address_data_field_choice_option_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onValueChanged(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("start_address_data_field_choice_dialog_submit_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onValueCleared(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("start_address_data_field_choice_dialog_item_selected", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logSelect(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        // Here logSelect reports the plus button; logDismiss reports add, logClose minus, logOpen
        // edit focused and logSubmit edit unfocused.
        this.tracker.logEventWithParams("start_address_data_field_number_option_plus_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logDismiss(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.tracker.logEventWithParams("start_address_data_field_number_option_add_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logClose(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.tracker.logEventWithParams("start_address_data_field_number_option_minus_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logOpen(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.tracker.logEventWithParams("start_address_data_field_number_option_edit_focused", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logSubmit(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.tracker.logEventWithParams("start_address_data_field_number_option_edit_unfocused", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onEvent(int fieldIdNumber, String fieldIdString, String title, boolean checked) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", Boolean.valueOf(checked));
        this.tracker.logEventWithParams("start_address_data_field_checkbox_option_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onTextFocused(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        // Same keys as the focused event; only the event name marks the loss of focus.
        this.tracker.logEventWithParams("start_address_data_field_text_option_focused", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onTextUnfocused(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("start_address_data_field_text_option_unfocused", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logClose(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("start_address_data_field_date_option_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logOpen(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("start_address_data_field_date_dialog_submit_clicked", map);
    }
}
