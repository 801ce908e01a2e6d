/*
 * Builds the text-input row for one additional field: inflates its layout, binds the field,
 * colors, String value and required flag, and reports focus changes to the tracker through
 * FieldFocusListener.
 */
package app.fields;

import app.binding.InputTextBinding3;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;


import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;

import app.analytics.address.FieldEventTracker;
import ui.field.ValueBinding;

public final class EditTextFieldView extends AdditionalFieldView<String> {
    public EditTextFieldView(Context context, Field field, ValueBinding<String> value, ColorModel colorModel, boolean shouldFocus, FieldEventTracker focusListener) {
        super(context, field, value, colorModel);
        this.setView(View.inflate(context, R.layout.additional_field_with_edit_text, null));

        InputTextBinding3 binding = (InputTextBinding3) DataBindingUtil.bind(this.getView());
        binding.setField(field);
        binding.setColorModel(colorModel);
        binding.setText(value);
        // The shouldFocus argument is what sets the binding's required property.
        binding.setRequired(shouldFocus);

        // The listener holds the same ValueBinding, so it reads the text current at each focus
        // change.
        FieldFocusListener l = new FieldFocusListener(focusListener, field, value);
        binding.inputText.setOnFocusChangeListener(l);
    }
}
