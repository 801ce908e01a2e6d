/*
 * Abstract binding for the additional_date_dialog layout: day, month and year wheel pickers, two
 * text views, a button and a ColorModel variable. Three fields are second names for others:
 * titleView is nameText, confirmButton is actionButton and headerView is dayPickerTitleText.
 * DatePickerBinding subclasses it: it maps the views and implements setColors.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.florent37.singledateandtimepicker.widget.WheelDayOfMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelYearPicker;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
  public ColorModel colors;

  public final MaterialButton actionButton;
  public final MaterialButton confirmButton;

  public final WheelDayOfMonthPicker dayPicker;

  public final TextView dayPickerTitleText;
  public final TextView headerView;

  public final TextView nameText;
  public final TextView titleView;

  public final WheelMonthPicker monthPicker;

  public final WheelYearPicker yearPicker;

  /**
   * Arguments are matched by position; DatePickerBinding passes its slots 1, 3, 5, 2, 6 and 7 in
   * exactly this order.
   */
  public DatePickerDialogBinding(final Object _bindingComponent, final View _root,
      final TextView nameText, final MaterialButton actionButton,
      final WheelDayOfMonthPicker dayPicker, final TextView dayPickerTitleText,
      final WheelMonthPicker monthPicker, final WheelYearPicker yearPicker) {
    // Zero observable local fields: the colour model is kept as a plain field and is never
    // observed.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.titleView = this.nameText;
    this.actionButton = actionButton;
    this.confirmButton = this.actionButton;
    this.dayPicker = dayPicker;
    this.dayPickerTitleText = dayPickerTitleText;
    this.headerView = this.dayPickerTitleText;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }
  public static final int BINDING_VERSION = 0;
  public abstract void setColors(ColorModel colors);

    public static DatePickerDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the dialog view joins root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_date_dialog, root, attachToRoot, null);
    }

    public static DatePickerDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_date_dialog, null, false, null);
    }

    public static DatePickerDialogBinding bind(View view) {
        // Wraps an already inflated dialog view instead of inflating a new one.
        return (DatePickerDialogBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.additional_date_dialog);
    }
}
