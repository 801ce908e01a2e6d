/*
 * Converts each FieldEventTracker callback into one analytics event on the EventReporter given to
 * the constructor, and every event name starts with profile_client_data_additional_field_. Every
 * method obtains a new ArrayMap from a_2.g, passes the field id and name to q0.e, adds the title
 * and value under field_title and user_data_field_value, and sends the result. Calls share nothing
 * but the reporter, so their order does not matter. The class is the same as the other loggers in
 * this package except for the prefix.
 */
package analytics;

import app.binding.StatusHelperFactory;

import android.support.v4.media.a_2;
import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import app.analytics.address.FieldEventTracker;
import analytics2.EventReporter;

public final class ProfileEventLogger implements FieldEventTracker {
    /**
     * Set once in the constructor and used by all methods. There is no null check, so a null
     * reporter fails only at the first event.
     */
    public final EventReporter tracker;

    public ProfileEventLogger(EventReporter tracker) {
        this.tracker = tracker;
    }

    /**
     * Sends text_option_focused with fieldValue stored exactly as received, including null or
     * empty text.
     */
    @Override
    public final void onTextFocused(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        // The map is new for each call, which keeps parameters from one event out of the next. The
        // a_2.g arguments never vary between methods.
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("profile_client_data_additional_field_text_option_focused", logParams);
    }

    /**
     * Number overload: the title and int go to StatusHelperFactory.putPair along with both key
     * names instead of being put directly, and the event is number_option_edit_focused.
     */
    @Override
    public final void logOpen(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("profile_client_data_additional_field_number_option_edit_focused", logParams);
    }

    /**
     * This logOpen runs when the third argument is a String. logOpen(5, "a", "b", "c") lands here
     * and sends date_dialog_submit_clicked, while logOpen(5, "a", 8, "b") takes the int overload.
     */
    @Override
    public final void logOpen(int fieldId, String fieldName, String fieldTitle, String date) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", date);
        tracker.logEventWithParams("profile_client_data_additional_field_date_dialog_submit_clicked", logParams);
    }

    /**
     * Same parameters as onTextFocused, but this sends text_option_unfocused.
     */
    @Override
    public final void onTextUnfocused(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("profile_client_data_additional_field_text_option_unfocused", logParams);
    }

    /**
     * Sends choice_option_clicked. The map has the same shape as the text events, so the event
     * name is the only difference.
     */
    @Override
    public final void onValueSelected(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("profile_client_data_additional_field_choice_option_clicked", logParams);
    }

    /**
     * Sends number_option_edit_unfocused, the counterpart of the int logOpen, with the map filled
     * the same way.
     */
    @Override
    public final void logSubmit(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("profile_client_data_additional_field_number_option_edit_unfocused", logParams);
    }

    /**
     * Sends choice_dialog_submit_clicked. onValueCleared sends choice_dialog_item_selected with
     * the same parameters.
     */
    @Override
    public final void onValueChanged(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("profile_client_data_additional_field_choice_dialog_submit_clicked", logParams);
    }

    /**
     * Sends number_option_plus_clicked. number goes out unchanged, so the caller decides whether
     * it is the count before or after.
     */
    @Override
    public final void logSelect(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("profile_client_data_additional_field_number_option_plus_clicked", logParams);
    }

    /**
     * Sends checkbox_option_clicked, the only event in this class whose value is a boolean.
     */
    @Override
    public final void onEvent(int fieldId, String fieldName, String fieldTitle, boolean checked) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        // checked is autoboxed into the raw map as Boolean.TRUE or Boolean.FALSE, unlike the
        // String values stored by other methods.
        logParams.put("user_data_field_value", checked);
        tracker.logEventWithParams("profile_client_data_additional_field_checkbox_option_clicked", logParams);
    }

    /**
     * The String overload of logClose sends date_option_clicked, while the int overload below
     * sends a number event.
     */
    @Override
    public final void logClose(int fieldId, String fieldName, String fieldTitle, String date) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", date);
        tracker.logEventWithParams("profile_client_data_additional_field_date_option_clicked", logParams);
    }

    /**
     * Sends number_option_minus_clicked, forwarding number untouched just as the plus event does.
     */
    @Override
    public final void logClose(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("profile_client_data_additional_field_number_option_minus_clicked", logParams);
    }

    /**
     * Although the method is named onValueCleared, it sends choice_dialog_item_selected with
     * fieldValue as given.
     */
    @Override
    public final void onValueCleared(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("profile_client_data_additional_field_choice_dialog_item_selected", logParams);
    }

    /**
     * Sends number_option_add_clicked, with the title and number passed through putPair like the
     * other number events.
     */
    @Override
    public final void logDismiss(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("profile_client_data_additional_field_number_option_add_clicked", logParams);
    }
}
