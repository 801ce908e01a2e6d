/*
 * Builds the toggle row for one Boolean additional field: inflates its layout, binds the field,
 * colors and checked value, then attaches a CheckedChangeListener built from the same value,
 * tracker and field.
 */
package app.fields;

import app.binding.AbstractSwitchFieldBinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;


import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;

import app.analytics.address.FieldEventTracker;
import ui.field.ValueBinding;

public final class SwitchFieldView extends AdditionalFieldView<Boolean> {
    public SwitchFieldView(Context context, Field field, ValueBinding<Boolean> value, ColorModel colorModel, FieldEventTracker listener) {
        super(context, field, value, colorModel);
        // The layout is inflated with no parent and stored through setView before
        // DataBindingUtil.bind reads it back with getView.
        this.setView(View.inflate(context, R.layout.additional_field_with_switch, null));

        AbstractSwitchFieldBinding binding = (AbstractSwitchFieldBinding) DataBindingUtil.bind(this.getView());
        binding.setField(field);
        binding.setColorModel(colorModel);
        binding.setChecked(value);

        CheckedChangeListener l = new CheckedChangeListener(value, listener, field);
        binding.toggle.setOnCheckedChangeListener(l);
    }
}
