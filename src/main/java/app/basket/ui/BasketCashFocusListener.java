/*
 * Logs an analytics event each time the basket's cash-change input gains or loses focus. The event
 * carries the field's current text, read at the moment of the change, with the screen_basket_main
 * tag, and is sent through the holder's config logger.
 */
package app.basket.ui;

import android.util.ArrayMap;
import android.view.View;

import app.config2.ConfigHolder;

import ui.field.ValidatedBinding;

public final class BasketCashFocusListener implements View.OnFocusChangeListener {

    public final ValidatedBinding<String> valueField;
    public final ConfigHolder analytics;

    public BasketCashFocusListener(
            ConfigHolder analytics, ValidatedBinding<String> valueField) {
        this.analytics = analytics;
        this.valueField = valueField;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The two branches differ only in the event name, focused or unfocused; the parameters are
        // built the same way in both.
        if (hasFocus) {
            ConfigHolder configHolder = this.analytics;

            String value = (String) valueField.getValue();

            // Capacity 2 matches the two entries put below: the screen tag and the field value.
            ArrayMap<String, Object> params = new ArrayMap<>(2);
            params.put("meta_tag", "screen_basket_main");
            params.put("field_value", value);
            configHolder.config.logEventWithParams(
                    "basket_cash_change_field_text_option_focused",
                    params
            );
        } else {
            ConfigHolder configHolder = this.analytics;

            String value = (String) valueField.getValue();

            ArrayMap<String, Object> params = new ArrayMap<>(2);
            params.put("meta_tag", "screen_basket_main");
            params.put("field_value", value);
            configHolder.config.logEventWithParams(
                    "basket_cash_change_field_text_option_unfocused",
                    params
            );
        }
    }
}
