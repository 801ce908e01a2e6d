/*
 * Declares the abstract binding for a bottom sheet that picks a day on one wheel and a slot on a
 * second wheel. The sheet also holds a title, a date label and a confirm button. One DateTimeModel
 * variable, set through setPickerState, is the only state the concrete subclass receives. The
 * static helpers inflate the sheet layout or bind a view that already holds it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.datetime.DateTimeModel;
import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.WheelSlot;

public abstract class DatePickerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_SLOT = 0;
    public final TextView titleView;
    public final MaterialButton confirmButton;
    public final WheelDayPicker dayPicker;
    public final TextView dateLabel;
    public final WheelSlot slotPicker;
    public DateTimeModel pickerState;

    public DatePickerBinding2(final Object obj, final View view, final TextView titleView, final MaterialButton confirmButton, final WheelDayPicker dayPicker, final TextView dateLabel, final WheelSlot slotPicker) {
        // Reserves one observable local field slot in the base class.
        super(obj, view, 1);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.dayPicker = dayPicker;
        this.dateLabel = dateLabel;
        this.slotPicker = slotPicker;
    }

    public abstract void setPickerState(final DateTimeModel p0);

    public static DatePickerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the sheet to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.date_and_slot_selection_bottom_sheet, root, attachToRoot, null);
    }

    public static DatePickerBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.date_and_slot_selection_bottom_sheet, null, false, null);
    }

    public static DatePickerBinding2 bind(View view) {
        // The cast assumes the view was inflated from the sheet layout.
        return (DatePickerBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.date_and_slot_selection_bottom_sheet);
    }
}
