/*
 * Maps each FieldEventTracker callback to one analytics event on the EventReporter it was built
 * with, and every event name starts with basket_client_data_additional_field_. Each method makes a
 * new ArrayMap through a_2.g, passes the field id and name to q0.e, then adds the title and value
 * under field_title and user_data_field_value before sending. No state beyond the reporter is
 * kept, so calls need no particular order. The class matches the other loggers here except for its
 * prefix.
 */
package analytics;

import app.binding.StatusHelperFactory;

import android.support.v4.media.a_2;
import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import app.analytics.address.FieldEventTracker;
import analytics2.EventReporter;

public final class BasketEventLogger implements FieldEventTracker {
    /**
     * Assigned once by the constructor and read by every method. Nothing checks it for null, so a
     * null reporter fails on the first logged event.
     */
    public final EventReporter tracker;

    public BasketEventLogger(EventReporter tracker) {
        this.tracker = tracker;
    }

    /**
     * Sends text_option_focused with fieldValue exactly as passed, so a null or empty value goes
     * into the map as it is.
     */
    @Override
    public final void onTextFocused(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        // Each call builds its own map, so nothing carries over between events. The a_2.g
        // arguments are identical in every method.
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("basket_client_data_additional_field_text_option_focused", logParams);
    }

    /**
     * For the int overload, the title and number reach StatusHelperFactory.putPair together with
     * both key names rather than separate puts, and the event is number_option_edit_focused.
     */
    @Override
    public final void logOpen(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("basket_client_data_additional_field_number_option_edit_focused", logParams);
    }

    /**
     * Java picks this logOpen when the third argument is a String. For example, logOpen(2, "n",
     * "Title", "x") lands here and sends date_dialog_submit_clicked, while an int there goes to
     * the number overload.
     */
    @Override
    public final void logOpen(int fieldId, String fieldName, String fieldTitle, String date) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", date);
        tracker.logEventWithParams("basket_client_data_additional_field_date_dialog_submit_clicked", logParams);
    }

    /**
     * Mirrors onTextFocused with identical parameters, but sends text_option_unfocused.
     */
    @Override
    public final void onTextUnfocused(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("basket_client_data_additional_field_text_option_unfocused", logParams);
    }

    /**
     * Sends choice_option_clicked. Its parameters have the same shape as the text events, so the
     * event name alone separates them.
     */
    @Override
    public final void onValueSelected(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("basket_client_data_additional_field_choice_option_clicked", logParams);
    }

    /**
     * Sends number_option_edit_unfocused, the counterpart of the int logOpen, with the map built
     * the same way.
     */
    @Override
    public final void logSubmit(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("basket_client_data_additional_field_number_option_edit_unfocused", logParams);
    }

    /**
     * Sends choice_dialog_submit_clicked, whereas onValueCleared reports
     * choice_dialog_item_selected with the same parameters.
     */
    @Override
    public final void onValueChanged(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("basket_client_data_additional_field_choice_dialog_submit_clicked", logParams);
    }

    /**
     * Sends number_option_plus_clicked. number is forwarded untouched, so whether it is the count
     * before or after the click depends on the caller.
     */
    @Override
    public final void logSelect(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("basket_client_data_additional_field_number_option_plus_clicked", logParams);
    }

    /**
     * Sends checkbox_option_clicked, the one method that reports a boolean value.
     */
    @Override
    public final void onEvent(int fieldId, String fieldName, String fieldTitle, boolean checked) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        // Autoboxing turns the flag into Boolean.TRUE or Boolean.FALSE in the raw map, where other
        // methods hold a String.
        logParams.put("user_data_field_value", checked);
        tracker.logEventWithParams("basket_client_data_additional_field_checkbox_option_clicked", logParams);
    }

    /**
     * String overload of logClose, which sends date_option_clicked. The int overload below sends a
     * number event instead.
     */
    @Override
    public final void logClose(int fieldId, String fieldName, String fieldTitle, String date) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", date);
        tracker.logEventWithParams("basket_client_data_additional_field_date_option_clicked", logParams);
    }

    /**
     * Sends number_option_minus_clicked and forwards number unchanged, as the plus event does.
     */
    @Override
    public final void logClose(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("basket_client_data_additional_field_number_option_minus_clicked", logParams);
    }

    /**
     * The event is choice_dialog_item_selected even though the method is named onValueCleared.
     * fieldValue is sent as given.
     */
    @Override
    public final void onValueCleared(int fieldId, String fieldName, String fieldTitle, String fieldValue) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        logParams.put("field_title", fieldTitle);
        logParams.put("user_data_field_value", fieldValue);
        tracker.logEventWithParams("basket_client_data_additional_field_choice_dialog_item_selected", logParams);
    }

    /**
     * Sends number_option_add_clicked, laid out through putPair like the other number events.
     */
    @Override
    public final void logDismiss(int fieldId, String fieldName, int number, String fieldTitle) {
        ArrayMap logParams = a_2.g(5, "meta_tag", "screen_client_data");
        q0.e(fieldId, logParams, "field_id_number", "field_id_string", fieldName);
        StatusHelperFactory.putPair(logParams, "field_title", fieldTitle, number, "user_data_field_value");
        tracker.logEventWithParams("basket_client_data_additional_field_number_option_add_clicked", logParams);
    }
}
