/*
 * Turns user actions on address-data fields into named analytics events and sends each one through
 * the EventReporter. Every method takes the same path: build a new ArrayMap seeded with meta_tag
 * screen_address_data_settings, hand that map to q0.e with the field id number, the id string and
 * their key names, add field_title and user_address_field_value, then call logEventWithParams with
 * an event name starting profile_address_data_field_. Methods differ only in the event name and in
 * whether the value is a String, an int or a boolean. Nothing but the reporter is kept between
 * calls, so calls may come in any order.
 */
package app.analytics.address;

import app.binding.StatusHelperFactory;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;

/**
 * Each method sends one fixed event name, and the method name does not always match it. For
 * example, onValueCleared sends profile_address_data_field_choice_dialog_item_selected and
 * logSelect sends profile_address_data_field_number_option_plus_clicked. When changing one, go by
 * the event string, not the method name.
 */
public final class ProfileAddressTracker implements FieldEventTracker {
    /**
     * Set once by the constructor; each method makes exactly one logEventWithParams call on it.
     */
    public final EventReporter tracker;

    public ProfileAddressTracker(EventReporter eventReporter) {
        this.tracker = eventReporter;
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onValueSelected(int fieldIdNumber, String fieldIdString, String title, String value) {
        // A new map is built on every call, so parameters from one event never carry into the
        // next.
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        // Choice-field events store the value as the String given. A null title or value still
        // goes into the map, since ArrayMap accepts null values.
        this.tracker.logEventWithParams("profile_address_data_field_choice_option_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onValueChanged(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("profile_address_data_field_choice_dialog_submit_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onValueCleared(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("profile_address_data_field_choice_dialog_item_selected", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logSelect(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        // Together, logSelect, logDismiss, the int logClose, the int logOpen and logSubmit cover
        // the number-field control: plus, add, minus, edit focused and edit unfocused.
        this.tracker.logEventWithParams("profile_address_data_field_number_option_plus_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logDismiss(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.tracker.logEventWithParams("profile_address_data_field_number_option_add_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logClose(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.tracker.logEventWithParams("profile_address_data_field_number_option_minus_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logOpen(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.tracker.logEventWithParams("profile_address_data_field_number_option_edit_focused", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logSubmit(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.tracker.logEventWithParams("profile_address_data_field_number_option_edit_unfocused", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onEvent(int fieldIdNumber, String fieldIdString, String title, boolean checked) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", Boolean.valueOf(checked));
        this.tracker.logEventWithParams("profile_address_data_field_checkbox_option_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onTextFocused(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("profile_address_data_field_text_option_focused", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void onTextUnfocused(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("profile_address_data_field_text_option_unfocused", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logClose(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("profile_address_data_field_date_option_clicked", map);
    }

    @Override // app.analytics.address.FieldEventTracker
    public final void logOpen(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.tracker.logEventWithParams("profile_address_data_field_date_dialog_submit_clicked", map);
    }
}
