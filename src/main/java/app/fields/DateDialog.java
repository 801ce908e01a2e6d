/*
 * Shows a bottom sheet with day, month and year wheel pickers, starts them at the current date and
 * lets the user confirm only a date inside the optional minDate/maxDate range. syncDaysInMonth
 * rebuilds selectedDate from selectedDay, selectedMonth and selectedYear on the shared calendar
 * and resizes the day wheel, and updateErrorVisibility then swaps the confirm button for the range
 * error. Confirming goes through DialogClickHandler kind 0, which passes selectedDate to the
 * callback.
 */
package app.fields;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;


import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.binding.DatePickerDialogBinding;
import app.callback.MultiCallback;
import ui.BottomSheetFragment;

public class DateDialog extends BottomSheetFragment {
    /**
     * Formats the range limits in the error text as two-digit day and month and four-digit year,
     * separated by dots, in the default locale.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    public String title;
    public DateListener callback;
    public Calendar calendar;
    public Date selectedDate;
    public int selectedMonth;
    public String errorMessage;
    public ColorModel colorModel;
    public int selectedYear;
    public int selectedDay;
    public DatePickerDialogBinding binding4;
    public Date maxDate;
    public Date minDate;

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout root) {
        final DateFormat formatDate = DATE_FORMAT;
        // Picks one of three messages by which limits are set; with neither, errorMessage keeps
        // whatever it held and the header is never shown, since every date then counts as valid.
        if (this.minDate != null && this.maxDate != null) {
            errorMessage = String.format(getString(R.string.date_out_of_range_error), formatDate.format(minDate), formatDate.format(maxDate));

        } else if (this.minDate != null) {
            errorMessage = String.format(getString(R.string.out_of_min_error), formatDate.format(minDate));
        } else if (this.maxDate != null) {
            errorMessage = String.format(getString(R.string.out_of_max_error), formatDate.format(maxDate));
        }
        // A fresh Calendar is created on each populate; syncDaysInMonth reuses it, so
        // populateContent has to run before that method.
        calendar = Calendar.getInstance();
        this.binding4 = (DatePickerDialogBinding) DataBindingUtil.inflate(inflater, R.layout.additional_date_dialog, root, true);
        this.binding4.setColors(colorModel);
        this.binding4.titleView.setText(this.title);
        this.binding4.headerView.setText(errorMessage);
        this.binding4.confirmButton.setOnClickListener(new DialogClickHandler(this, 0));
        this.binding4.dayPicker.setBackgroundColor(this.colorModel.getBackgroundColor());
        this.binding4.dayPicker.setSelectedItemTextColor(this.colorModel.getPrimaryColor());
        this.binding4.dayPicker.setItemTextColor(this.colorModel.getOnBackgroundLabelColor());
        this.binding4.dayPicker.setVisibleItemCount(5);
        this.binding4.dayPicker.setDayOfMonthSelectedListener(new com.huawei.agconnect.common.api.b_2(13, this));
        this.binding4.monthPicker.setBackgroundColor(this.colorModel.getBackgroundColor());
        this.binding4.monthPicker.setSelectedItemTextColor(this.colorModel.getPrimaryColor());
        this.binding4.monthPicker.setItemTextColor(this.colorModel.getOnBackgroundLabelColor());
        this.binding4.monthPicker.setVisibleItemCount(5);
        this.binding4.monthPicker.setOnMonthSelectedListener(new app.callback2.MultiCallback(16, this));
        this.binding4.yearPicker.setBackgroundColor(this.colorModel.getBackgroundColor());
        this.binding4.yearPicker.setSelectedItemTextColor(this.colorModel.getPrimaryColor());
        this.binding4.yearPicker.setItemTextColor(this.colorModel.getOnBackgroundLabelColor());
        this.binding4.yearPicker.setVisibleItemCount(5);
        this.binding4.yearPicker.setOnYearSelectedListener(new MultiCallback(15, this));
        // The selected fields and all three pickers start at the current date and time, and the
        // day wheel is sized to the current month's actual length (28 to 31) before the defaults
        // are applied.
        Date date = new Date();
        this.selectedDate = date;
        this.calendar.setTime(date);
        this.selectedDay = this.calendar.get(Calendar.DAY_OF_MONTH);
        this.selectedYear = this.calendar.get(Calendar.YEAR);
        this.selectedMonth = this.calendar.get(Calendar.MONTH);
        int monthLength = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        binding4.dayPicker.setDaysInMonth(monthLength);
        binding4.dayPicker.updateAdapter();
        binding4.dayPicker.setDefaultDate(date);
        binding4.monthPicker.setDefaultDate(date);
        binding4.yearPicker.setDefaultDate(date);
        // Runs the range check once so the button and error header start in the right state for
        // the initial date.
        updateErrorVisibility(date);
    }

    @Override
    public final void onDestroyView() {
        // Listeners are detached before the view is torn down, and the binding is cleared
        // afterwards so the fragment holds no reference to the destroyed views.
        this.binding4.confirmButton.setOnClickListener(null);
        this.binding4.monthPicker.setOnMonthSelectedListener(null);
        this.binding4.yearPicker.setOnYearSelectedListener(null);
        this.binding4.dayPicker.setDayOfMonthSelectedListener(null);
        super.onDestroyView();
        this.binding4 = null;
    }

    /**
     * Both limits are exclusive because Date.before and after are strict: a date equal to minDate
     * or maxDate counts as out of range. A valid date shows the confirm button and hides the error
     * header; an invalid one does the reverse, using INVISIBLE so the layout keeps its space.
     */
    public final void updateErrorVisibility(Date date) {
        boolean valid = false;
        if (this.minDate == null || this.maxDate == null || date.before(this.maxDate) && date.after(this.minDate)) {
            if (this.minDate == null || date.after(this.minDate)) {
                if (this.maxDate == null || date.before(this.maxDate)) {
                    valid = true;
                }
            }
        }
        this.binding4.confirmButton.setVisibility(valid ? View.VISIBLE : View.INVISIBLE);
        this.binding4.headerView.setVisibility(valid ? View.INVISIBLE : View.VISIBLE);
    }

    public final void syncDaysInMonth() {
        // Day is reset to 1 before year and month change so the calendar cannot roll into the
        // following month, as a 31st moved into a 30-day month would.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar.set(Calendar.YEAR, selectedYear);
        this.calendar.set(Calendar.MONTH, selectedMonth);
        int newMaxDay = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (this.binding4.dayPicker.getDaysInMonth() != newMaxDay) {
            this.binding4.dayPicker.setDaysInMonth(newMaxDay);
            this.binding4.dayPicker.updateAdapter();
        }
        // Clamps the day to the new month's last day: with day 31 and February of a non-leap year,
        // newMaxDay is 28, so the wheel moves to zero-based position 27 and selectedDay becomes
        // 28. A day equal to newMaxDay also takes this branch and stays unchanged.
        if (this.selectedDay >= newMaxDay) {
            this.binding4.dayPicker.setSelectedItemPosition(newMaxDay - 1);
            this.selectedDay = newMaxDay;
        }
        calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
        // selectedDate keeps the time of day the calendar got in populateContent, which also feeds
        // the strict range comparison.
        selectedDate = calendar.getTime();
        updateErrorVisibility(selectedDate);
    }

    public interface DateListener {
    }
}
