/*
 * Declares the binding for the choose_time_bottom_sheet layout, with a title, a date label, a
 * confirm button and wheel pickers for day, hour and minute. It has one bound DateTimeModel, whose
 * abstract setter a concrete subclass implements. The static helpers inflate that layout, with or
 * without a parent, or attach to an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.datetime.DateTimeModel;

import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelHourPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMinutePicker;
import com.google.android.material.button.MaterialButton;

public abstract class DateTimePickerBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public DateTimeModel model;
    public final MaterialButton confirmButton;
    public final WheelDayPicker dayPicker;
    public final TextView dateLabel;
    public final WheelHourPicker hourPicker;
    public final WheelMinutePicker minutePicker;
    public final TextView title;

    public DateTimePickerBinding(Object _bindingComponent, View _root,
        TextView title, MaterialButton confirmButton,
        WheelDayPicker dayPicker, TextView dateLabel, WheelHourPicker hourPicker,
        WheelMinutePicker minutePicker) {
        // The base reserves one observable slot for registrations.
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.confirmButton = confirmButton;
        this.dayPicker = dayPicker;
        this.dateLabel = dateLabel;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }

    public abstract void setModel(DateTimeModel model);

    /**
     * Passing attachToRoot as false lets the caller add the sheet later while the parent still
     * supplies its layout params.
     */
    public static DateTimePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.choose_time_bottom_sheet, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no parent layout params.
     */
    public static DateTimePickerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.choose_time_bottom_sheet, null, false, null);
    }

    /**
     * Works only on a view inflated from choose_time_bottom_sheet; the result is cast to this
     * type.
     */
    public static DateTimePickerBinding bind(View view) {
        return (DateTimePickerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.choose_time_bottom_sheet);
    }
}
