/*
 * Turns each FieldEventTracker callback into one analytics event on the EventReporter passed to
 * the constructor, and every event name starts with auth_client_data_additional_field_. Each
 * method builds a fresh ArrayMap from a_2.g and hands the field id and name to q0.e. It then
 * supplies the title and value under the keys field_title and user_data_field_value and sends the
 * map. Only the reporter is shared between calls, so the methods work in any order. The other
 * loggers in this package repeat this pattern with a different prefix.
 */
package analytics;

import app.binding.StatusHelperFactory;

import android.support.v4.media.a_2;
import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import app.analytics.address.FieldEventTracker;
import analytics2.EventReporter;

public final class AuthEventLogger implements FieldEventTracker {
    /**
     * This is the only state, set once in the constructor. It is not null-checked, so a null
     * reporter fails at the first event rather than at construction.
     */
    public final EventReporter tracker;

    public AuthEventLogger(EventReporter tracker) {
        this.tracker = tracker;
    }

    /**
     * Sends the text_option_focused event. fieldValue is stored unchanged, so an empty or null
     * text is reported as it is.
     */
    @Override
    public final void onTextFocused(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        // A new map per call keeps one event's parameters out of the next, and every method starts
        // from the same a_2.g arguments.
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("auth_client_data_additional_field_text_option_focused", logParams);
    }

    /**
     * Number variant: the int goes to StatusHelperFactory.putPair together with the title instead
     * of through put calls, and the event is number_option_edit_focused.
     */
    @Override
    public final void logOpen(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("auth_client_data_additional_field_number_option_edit_focused", logParams);
    }

    /**
     * The overload is chosen by the third argument's type. logOpen(1, "qty", 3, "Size") runs the
     * number variant above, while a String in that place runs this one, which sends
     * date_dialog_submit_clicked.
     */
    @Override
    public final void logOpen(int fieldId, String fieldName, String fieldTitle, String date) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", date);
        tracker.logEventWithParams("auth_client_data_additional_field_date_dialog_submit_clicked", logParams);
    }

    /**
     * Counterpart of onTextFocused with the same parameters, sending text_option_unfocused.
     */
    @Override
    public final void onTextUnfocused(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("auth_client_data_additional_field_text_option_unfocused", logParams);
    }

    /**
     * Sends choice_option_clicked. The map layout matches the text events, so only the event name
     * tells them apart.
     */
    @Override
    public final void onValueSelected(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("auth_client_data_additional_field_choice_option_clicked", logParams);
    }

    /**
     * Sends number_option_edit_unfocused, the unfocused counterpart of the int logOpen, with
     * parameters built the same way.
     */
    @Override
    public final void logSubmit(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("auth_client_data_additional_field_number_option_edit_unfocused", logParams);
    }

    /**
     * Sends choice_dialog_submit_clicked. onValueCleared sends choice_dialog_item_selected with
     * exactly the same parameters.
     */
    @Override
    public final void onValueChanged(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("auth_client_data_additional_field_choice_dialog_submit_clicked", logParams);
    }

    /**
     * Sends number_option_plus_clicked with number as given. Nothing here adds to it, so the
     * caller decides whether it is the old or new count.
     */
    @Override
    public final void logSelect(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("auth_client_data_additional_field_number_option_plus_clicked", logParams);
    }

    /**
     * Sends checkbox_option_clicked. This is the only method whose value is a boolean.
     */
    @Override
    public final void onEvent(int fieldId, String fieldName, String fieldTitle, boolean checked) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        // The boolean is autoboxed into the raw map, so true is stored as Boolean.TRUE where other
        // methods store a String.
        logParams.put("user_data_field_value", checked);
        tracker.logEventWithParams("auth_client_data_additional_field_checkbox_option_clicked", logParams);
    }

    /**
     * This String overload of logClose sends date_option_clicked, while the int overload below
     * sends a number event instead.
     */
    @Override
    public final void logClose(int fieldId, String fieldName, String fieldTitle, String date) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", date);
        tracker.logEventWithParams("auth_client_data_additional_field_date_option_clicked", logParams);
    }

    /**
     * Sends number_option_minus_clicked. As with plus, number is passed through unchanged.
     */
    @Override
    public final void logClose(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("auth_client_data_additional_field_number_option_minus_clicked", logParams);
    }

    /**
     * Despite its name, this sends choice_dialog_item_selected, and fieldValue is reported as
     * given rather than emptied.
     */
    @Override
    public final void onValueCleared(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("auth_client_data_additional_field_choice_dialog_item_selected", logParams);
    }

    /**
     * Sends number_option_add_clicked, using the same putPair layout as the other number events.
     */
    @Override
    public final void logDismiss(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("auth_client_data_additional_field_number_option_add_clicked", logParams);
    }
}
