/*
 * Reports an input's focus gain or loss to a FieldEventTracker, passing the field's number, id,
 * title and current value.
 */
package app.fields;

import android.view.View;

import com.talnedor.auto.model.object.module.additionalfields.Field;

import app.analytics.address.FieldEventTracker;
import ui.field.ValueBinding;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final FieldEventTracker presenter;
    public final Field field;
    public final ValueBinding binding;

    public FieldFocusListener(FieldEventTracker presenter, Field field, ValueBinding binding) {
        this.presenter = presenter;
        this.field = field;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        FieldEventTracker presenter1 = this.presenter;
        Field field = this.field;
        ValueBinding binding = this.binding;
        // The value is read at the moment of the change and cast to String, so the binding has to
        // hold a String or null or the cast throws ClassCastException.
        if (hasFocus) {
            presenter1.onTextFocused(field.getNumber(), field.getId(), field.getTitle(), (String) binding.getValue());
        } else {
            presenter1.onTextUnfocused(field.getNumber(), field.getId(), field.getTitle(), (String) binding.getValue());
        }
    }
}
