/*
 * Reports each FieldEventTracker callback as a single analytics event on the EventReporter
 * supplied at construction, and every event name starts with
 * checkin_client_data_additional_field_. A method creates a fresh ArrayMap with a_2.g, gives the
 * field id and name to q0.e, then supplies the title and value under field_title and
 * user_data_field_value and sends the map. The reporter is the only shared state, so methods can
 * be called in any order. Apart from the prefix, the class repeats the other loggers in this
 * package.
 */
package analytics;

import app.binding.StatusHelperFactory;

import android.support.v4.media.a_2;
import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import app.analytics.address.FieldEventTracker;
import analytics2.EventReporter;

public final class CheckinEventLogger implements FieldEventTracker {
    /**
     * The only field, set by the constructor and used by every method. A null reporter is accepted
     * here and only fails when the first event is sent.
     */
    public final EventReporter tracker;

    public CheckinEventLogger(EventReporter tracker) {
        this.tracker = tracker;
    }

    /**
     * Sends text_option_focused. fieldValue is stored without change, so empty or null text is
     * logged as such.
     */
    @Override
    public final void onTextFocused(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        // A map is created for each event, so parameters never leak from one call to the next. All
        // methods pass the same a_2.g arguments.
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("checkin_client_data_additional_field_text_option_focused", logParams);
    }

    /**
     * In the number overload, the int and the title are handed to StatusHelperFactory.putPair with
     * both key names instead of put calls, and the event is number_option_edit_focused.
     */
    @Override
    public final void logOpen(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("checkin_client_data_additional_field_number_option_edit_focused", logParams);
    }

    /**
     * Overload resolution uses the third argument: logOpen(4, "k", 9, "T") reaches the number
     * variant, whereas a String there reaches this method, which sends date_dialog_submit_clicked.
     */
    @Override
    public final void logOpen(int fieldId, String fieldName, String fieldTitle, String date) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", date);
        tracker.logEventWithParams("checkin_client_data_additional_field_date_dialog_submit_clicked", logParams);
    }

    /**
     * Counterpart of onTextFocused, sending text_option_unfocused with the same parameters.
     */
    @Override
    public final void onTextUnfocused(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("checkin_client_data_additional_field_text_option_unfocused", logParams);
    }

    /**
     * Sends choice_option_clicked. Its map is shaped like those of the text events, so only the
     * event name differs.
     */
    @Override
    public final void onValueSelected(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("checkin_client_data_additional_field_choice_option_clicked", logParams);
    }

    /**
     * Sends number_option_edit_unfocused, pairing with the int logOpen and built the same way.
     */
    @Override
    public final void logSubmit(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("checkin_client_data_additional_field_number_option_edit_unfocused", logParams);
    }

    /**
     * Sends choice_dialog_submit_clicked. onValueCleared uses identical parameters but sends
     * choice_dialog_item_selected.
     */
    @Override
    public final void onValueChanged(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("checkin_client_data_additional_field_choice_dialog_submit_clicked", logParams);
    }

    /**
     * Sends number_option_plus_clicked with number unchanged. This method does no arithmetic, so
     * the caller picks the value reported.
     */
    @Override
    public final void logSelect(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("checkin_client_data_additional_field_number_option_plus_clicked", logParams);
    }

    /**
     * Sends checkbox_option_clicked, and it is the only method here that carries a boolean value.
     */
    @Override
    public final void onEvent(int fieldId, String fieldName, String fieldTitle, boolean checked) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        // The raw map autoboxes checked, so it holds Boolean.TRUE or Boolean.FALSE instead of the
        // String used elsewhere.
        logParams.put("user_data_field_value", checked);
        tracker.logEventWithParams("checkin_client_data_additional_field_checkbox_option_clicked", logParams);
    }

    /**
     * The String overload of logClose sends date_option_clicked, while the int overload sends a
     * number event.
     */
    @Override
    public final void logClose(int fieldId, String fieldName, String fieldTitle, String date) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", date);
        tracker.logEventWithParams("checkin_client_data_additional_field_date_option_clicked", logParams);
    }

    /**
     * Sends number_option_minus_clicked, and number is forwarded as is, like the plus event.
     */
    @Override
    public final void logClose(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("checkin_client_data_additional_field_number_option_minus_clicked", logParams);
    }

    /**
     * Despite the method name, the event sent is choice_dialog_item_selected, and fieldValue is
     * passed on as given.
     */
    @Override
    public final void onValueCleared(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("checkin_client_data_additional_field_choice_dialog_item_selected", logParams);
    }

    /**
     * Sends number_option_add_clicked, built through putPair like every other number event in this
     * class.
     */
    @Override
    public final void logDismiss(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("checkin_client_data_additional_field_number_option_add_clicked", logParams);
    }
}
