/*
 * Additional field holding a date. The constructor inflates and binds the date picker layout and
 * routes container clicks to ActionClickHandler kind 0, which logs and opens the dialog. It then
 * prepares a DateDialog with this view as callback, the colours, the field title, and optional max
 * and min dates parsed from the field's options.
 */
package app.fields;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;


import app.analytics.address.FieldEventTracker;
import app.binding.FieldItemBinding;
import app.events.EventSink;
import ui.field.ValueBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.DataDate;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;

import java.util.Date;

public final class DatePickerFieldView extends AdditionalFieldView<Date> implements DateDialog.DateListener {

    public final EventSink listener;
    public DateDialog dialog;

    public DatePickerFieldView(Context context,
                               Field field,
                               ValueBinding fieldValue,
                               ColorModel colorModel,
                               FieldEventTracker listener) {

        super(context, field, fieldValue, colorModel);
        this.listener = listener;
        this.setView(View.inflate(context, R.layout.additional_field_with_date_picker, null));
        FieldItemBinding FieldItemBinding = (FieldItemBinding) DataBindingUtil.bind(this.getView());
        FieldItemBinding.setField(field);
        FieldItemBinding.setDate(fieldValue);
        FieldItemBinding.setColorModel(colorModel);
        FieldItemBinding.container.setOnClickListener(new ActionClickHandler(0, this));
        this.dialog = new DateDialog();
        this.dialog.callback = this;
        this.dialog.colorModel = colorModel;

        // Each bound is parsed in its own try, so a missing or unparseable max date does not stop
        // the min date from being set. A failed parse only prints the stack trace and leaves that
        // bound as the new dialog has it.
        try {
            this.dialog.maxDate = DataDate.netFormat.parse(field.getOptions().getMaxDate());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            this.dialog.minDate = DataDate.netFormat.parse(field.getOptions().getMinDate());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        this.dialog.title = field.getTitle();
    }
}
