/*
 * Logs which button of the basket's persons stepper was used: the start, plus or minus action.
 * Each event carries the value held in the bound field, not the stepper's own argument, tagged
 * screen_basket_main. Events go through the tracker of the config holder.
 */
package app.basket.ui;

import android.util.ArrayMap;

import app.config.ConfigHolder;

import com.talnedor.auto.view.custom.StepperView;

import ui.field.ValidatedBinding;

public final class PersonsStepperListener implements StepperView.StepInterceptor {

    /**
     * The source of every logged field_value; the value argument passed to each callback is
     * ignored.
     */
    public final ValidatedBinding<Integer> valueField;
    public final ConfigHolder analytics;

    public PersonsStepperListener(
            ConfigHolder analytics, ValidatedBinding<Integer> valueField) {
        this.analytics = analytics;
        this.valueField = valueField;
    }

    @Override
    public void onStart(int value) {

        // The field must hold a value whenever the stepper calls back, because the Integer is
        // unboxed to int and a null would throw.
        int intValue = (Integer) valueField.getValue();

        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("meta_tag", "screen_basket_main");
        params.put("field_value", intValue);
        analytics.tracker.logEventWithParams(
                "basket_persons_field_number_option_add_clicked",
                params
        );
    }

    @Override
    public void onIncrement(int value) {

        // The field is read as it stands when the interceptor is called, so the logged number
        // comes from the field rather than from the value argument.
        int intValue = (Integer) valueField.getValue();

        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("meta_tag", "screen_basket_main");
        params.put("field_value", intValue);
        analytics.tracker.logEventWithParams(
                "basket_persons_field_number_option_plus_clicked",
                params
        );
    }

    @Override
    public void onDecrement(int value) {

        int intValue = (Integer) valueField.getValue();

        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("meta_tag", "screen_basket_main");
        params.put("field_value", intValue);
        // All three callbacks build the same two-entry map and differ only in the event name.
        analytics.tracker.logEventWithParams(
                "basket_persons_field_number_option_minus_clicked",
                params
        );
    }
}
