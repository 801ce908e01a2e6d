/*
 * Writes a switch's checked state into the field's value binding and reports it to the field event
 * tracker with the field's number, id and title.
 */
package app.fields;

import android.widget.CompoundButton;

import app.analytics.address.FieldEventTracker;

import com.talnedor.auto.model.object.module.additionalfields.Field;

import ui.field.ValueBinding;
import event.EventListener;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ValueBinding value;
    public final EventListener listener;
    public final Field field;

    public CheckedChangeListener(ValueBinding value, FieldEventTracker fieldEventTracker, Field field) {
        this.value = value;
        this.listener = fieldEventTracker;
        this.field = field;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ValueBinding<Boolean> valueBinding = this.value;
        valueBinding.setValue(isChecked);
        int fieldNumber = this.field.getNumber();
        String fieldId = this.field.getId();
        String fieldTitle = this.field.getTitle();
        // The reported value is read back from the binding after setValue rather than taken from
        // isChecked, so the event carries whatever the binding holds.
        boolean value = (Boolean) this.value.getValue();
        this.listener.onEvent(fieldNumber, fieldId, fieldTitle, value);
    }
}
