/*
 * Reports interactions with address-data form fields to the injected EventReporter. Each callback
 * obtains a map from a_2.g seeded with the meta_tag key and the screen_address_data_settings
 * screen name, and hands the field number, string id and their key names to q0.e. It then supplies
 * the title and the user's value under field_title and user_address_field_value, and logs one
 * fixed event name. Number-field callbacks route the int value through
 * StatusHelperFactory.putPair; the others put their value straight into the map. Nothing is stored
 * on the object between calls except the reporter reference.
 */
package app.analytics.address;

import analytics2.EventReporter;
import app.binding.StatusHelperFactory;
import androidx.appcompat.widget.q0;

import android.util.ArrayMap;

public final class AddressFieldEventTracker implements FieldEventTracker {
    /**
     * Receiver of every event built here; set once in the constructor and never replaced.
     */
    public final EventReporter analytics;

    public AddressFieldEventTracker(EventReporter eventReporter) {
        this.analytics = eventReporter;
    }

    /**
     * Logs the number-option minus click; the int value and title go to
     * StatusHelperFactory.putPair along with both key names rather than through map.put.
     */
    @Override
    public void logClose(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.analytics.logEventWithParams("basket_address_data_field_number_option_minus_clicked", map);
    }

    /**
     * Shares its name with the int overload, but this one reports the date-option click and stores
     * title and value as strings directly.
     */
    @Override
    public void logClose(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.analytics.logEventWithParams("basket_address_data_field_date_option_clicked", map);
    }

    /**
     * Reports the number-option add click, passing the int value the same way as the other number
     * callbacks.
     */
    @Override
    public void logDismiss(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.analytics.logEventWithParams("basket_address_data_field_number_option_add_clicked", map);
    }

    /**
     * Reports focus entering a number option's edit box; pairs with logSubmit, which reports that
     * box losing focus.
     */
    @Override
    public void logOpen(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.analytics.logEventWithParams("basket_address_data_field_number_option_edit_focused", map);
    }

    /**
     * The string overload of logOpen sends the date dialog's submit click, not a number event.
     */
    @Override
    public void logOpen(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.analytics.logEventWithParams("basket_address_data_field_date_dialog_submit_clicked", map);
    }

    /**
     * Text-field focus event, declared by FieldEventTracker itself rather than by one of the
     * interfaces it extends.
     */
    @Override // app.analytics.address.FieldEventTracker
    public void onTextFocused(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.analytics.logEventWithParams("basket_address_data_field_text_option_focused", map);
    }

    /**
     * Counterpart to onTextFocused, sent when the text field loses focus, with the same map layout
     * and only the event name changed.
     */
    @Override // app.analytics.address.FieldEventTracker
    public void onTextUnfocused(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.analytics.logEventWithParams("basket_address_data_field_text_option_unfocused", map);
    }

    /**
     * Sends the choice dialog's submit click event for the chosen value.
     */
    @Override
    public void onValueChanged(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.analytics.logEventWithParams("basket_address_data_field_choice_dialog_submit_clicked", map);
    }

    /**
     * Sends the choice dialog's item-selected event, carrying whatever value the caller passes.
     */
    @Override
    public void onValueCleared(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.analytics.logEventWithParams("basket_address_data_field_choice_dialog_item_selected", map);
    }

    /**
     * Sends the click on a choice option itself, as distinct from the dialog item and submit
     * events above.
     */
    @Override
    public void onValueSelected(int fieldIdNumber, String fieldIdString, String title, String value) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        map.put("user_address_field_value", value);
        this.analytics.logEventWithParams("basket_address_data_field_choice_option_clicked", map);
    }

    /**
     * Reports a checkbox click with its checked state.
     */
    @Override
    public void onEvent(int fieldIdNumber, String fieldIdString, String title, boolean checked) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        map.put("field_title", title);
        // The map is a raw ArrayMap, so the boxed Boolean is stored as is rather than converted to
        // a string like the other values.
        map.put("user_address_field_value", Boolean.valueOf(checked));
        this.analytics.logEventWithParams("basket_address_data_field_checkbox_option_clicked", map);
    }

    /**
     * Reports the number-option plus click; the mirror of logClose's minus click.
     */
    @Override
    public void logSelect(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.analytics.logEventWithParams("basket_address_data_field_number_option_plus_clicked", map);
    }

    /**
     * Reports the number edit box losing focus, closing the pair begun by logOpen's int overload.
     */
    @Override
    public void logSubmit(int fieldIdNumber, String fieldIdString, int value, String title) {
        ArrayMap map = android.support.v4.media.a_2.g(5, "meta_tag", "screen_address_data_settings");
        q0.e(fieldIdNumber, map, "field_id_number", "field_id_string", fieldIdString);
        StatusHelperFactory.putPair(map, "field_title", title, value, "user_address_field_value");
        this.analytics.logEventWithParams("basket_address_data_field_number_option_edit_unfocused", map);
    }
}
