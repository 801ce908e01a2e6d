/*
 * Reports interactions with the basket screen's additional fields to the injected EventReporter,
 * following the same steps as the address tracker but tagging meta_tag with screen_basket_main,
 * storing the value under field_value and using basket_additional_field event names. Each call
 * gets its map from a_2.g, passes the field number and string id to q0.e, then sends exactly one
 * event. Integer values go through StatusHelperFactory.putPair; string and checkbox values are put
 * directly. No method returns a value or checks its inputs.
 */
package app.analytics.address;

import analytics2.EventReporter;
import app.binding.StatusHelperFactory;
import androidx.appcompat.widget.q0;

import android.util.ArrayMap;

public final class BasketFieldEventTracker implements FieldEventTracker {
    /**
     * Set once at construction; every method sends to it and nothing else is shared between calls.
     */
    public final EventReporter analytics;

    public BasketFieldEventTracker(EventReporter eventReporter) {
        this.analytics = eventReporter;
    }

    /**
     * int overload: minus-button click on a number option, with value and title handed to putPair
     * together with the field_value key.
     */
    @Override
    public void logClose(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "field_value");
        this.analytics.logEventWithParams("basket_additional_field_number_option_minus_clicked", map);
    }

    /**
     * String overload: date-option click, with title and value stored exactly as given.
     */
    @Override
    public void logClose(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("field_value", value);
        this.analytics.logEventWithParams("basket_additional_field_date_option_clicked", map);
    }

    /**
     * Add-button click on a number option, built the same way as the minus and plus events.
     */
    @Override
    public void logDismiss(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "field_value");
        this.analytics.logEventWithParams("basket_additional_field_number_option_add_clicked", map);
    }

    /**
     * Number edit box gaining focus; logSubmit sends the matching unfocus event.
     */
    @Override
    public void logOpen(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "field_value");
        this.analytics.logEventWithParams("basket_additional_field_number_option_edit_focused", map);
    }

    /**
     * String overload: submit click in the date dialog, with title and value stored as given.
     */
    @Override
    public void logOpen(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("field_value", value);
        this.analytics.logEventWithParams("basket_additional_field_date_dialog_submit_clicked", map);
    }

    /**
     * Text option gaining focus, with the current value recorded as field_value.
     */
    @Override // app.analytics.address.FieldEventTracker
    public void onTextFocused(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("field_value", value);
        this.analytics.logEventWithParams("basket_additional_field_text_option_focused", map);
    }

    /**
     * Text option losing focus; same map layout as onTextFocused, only the event name differs.
     */
    @Override // app.analytics.address.FieldEventTracker
    public void onTextUnfocused(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("field_value", value);
        this.analytics.logEventWithParams("basket_additional_field_text_option_unfocused", map);
    }

    /**
     * Submit click in the choice dialog, reporting the value passed in.
     */
    @Override
    public void onValueChanged(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("field_value", value);
        this.analytics.logEventWithParams("basket_additional_field_choice_dialog_submit_clicked", map);
    }

    /**
     * Item selection inside the choice dialog, reported under this callback name.
     */
    @Override
    public void onValueCleared(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("field_value", value);
        this.analytics.logEventWithParams("basket_additional_field_choice_dialog_item_selected", map);
    }

    /**
     * Click on a choice option itself, sent separately from the dialog's item and submit events.
     */
    @Override
    public void onValueSelected(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("field_value", value);
        this.analytics.logEventWithParams("basket_additional_field_choice_option_clicked", map);
    }

    @Override
    public void onEvent(int fieldIdNumber, String fieldIdString, String title, boolean checked) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        // The boxed Boolean goes in unchanged; the raw ArrayMap accepts any object, so unlike the
        // text fields the reported value here is not a string.
        map.put("field_value", Boolean.valueOf(checked));
        this.analytics.logEventWithParams("basket_additional_field_checkbox_option_clicked", map);
    }

    /**
     * Plus-button click on a number option, the counterpart of the minus click sent by the int
     * logClose.
     */
    @Override
    public void logSelect(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "field_value");
        this.analytics.logEventWithParams("basket_additional_field_number_option_plus_clicked", map);
    }

    /**
     * Number edit box losing focus, sent with the value the caller supplies at that moment.
     */
    @Override
    public void logSubmit(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_basket_main");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "field_value");
        this.analytics.logEventWithParams("basket_additional_field_number_option_edit_unfocused", map);
    }
}
