/*
 * Bottom sheet for picking a day, hour and minute, backed by a DateTimeModel. onCreate loads the
 * model and the error text. populateContent styles the three pickers and seeds them with one date,
 * and the model's ticker runs only between onViewCreated and onDestroyView. updateTimeRangeState
 * shows either the confirm button or a range error, based on the window from now plus delay to now
 * plus interval.
 */
package ui.timepicker;

import app.binding.DateTimePickerBinding;
import app.datetime.DateTimeModel;
import app.navigation2.ListRequest;
import app.bridge.ModeHandler;
import app.dispatch.ActionDispatcher;
import app.dispatch2.CallbackDispatcher;
import app.crashlytics.MultiCallback;
import app.common.DateFormats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import ui.BottomSheetFragment;

public class ChooseTimeBottomDialogFragment extends BottomSheetFragment {

    public static final ListRequest logger = new ListRequest("ChooseTimeBottomDialogFragment", new ModeHandler(21));

    public DateTimePickerBinding pickerBinding;
    public DateTimeModel viewModel;

    /**
     * Displayed as an error message.
     */
    public String errorMessage;

    @Override
    public final void populateContent(final LayoutInflater inflater, final FrameLayout contentContainer) {
        // Attached to the container at inflation, and the model is bound before the pickers below
        // are configured.
        pickerBinding = DateTimePickerBinding.inflate(inflater, contentContainer, true);
        pickerBinding.setModel(viewModel);

        // Day picker.
        if (pickerBinding != null) {
            final int bgrColor = viewModel.colorModel.getBackgroundColor();
            pickerBinding.dayPicker.setBackgroundColor(bgrColor);

            pickerBinding.dayPicker.setSelectedItemTextColor(viewModel.colorModel.getPrimaryColor());
            pickerBinding.dayPicker.setItemTextColor(viewModel.colorModel.getOnBackgroundLabelColor());

            pickerBinding.dayPicker.setVisibleItemCount(5);
            pickerBinding.dayPicker.setShowOnlyFutureDate(true);
            // Interval is in seconds.
            pickerBinding.dayPicker.setDayCount(viewModel.timeState.getInterval() / (24 * 3600));

            // Runs after setDayCount, whose division of the interval by 86400 seconds truncates:
            // 172800 gives 2 days, 100000 gives 1, and anything under 86400 gives 0.
            pickerBinding.dayPicker.updateAdapter();
            pickerBinding.dayPicker.setOnDaySelectedListener(new CallbackDispatcher(21, this));
        }

        // Hour picker.
        if (pickerBinding != null) {
            final int bgrColor = viewModel.colorModel.getBackgroundColor();
            pickerBinding.hourPicker.setBackgroundColor(bgrColor);

            pickerBinding.hourPicker.setSelectedItemTextColor(viewModel.colorModel.getPrimaryColor());
            pickerBinding.hourPicker.setItemTextColor(viewModel.colorModel.getOnBackgroundLabelColor());

            pickerBinding.hourPicker.setVisibleItemCount(5);
            pickerBinding.hourPicker.setOnHourChangedListener(new ActionDispatcher(19, this));
        }

        // Minute picker.
        if (pickerBinding != null) {
            final int bgrColor = viewModel.colorModel.getBackgroundColor();
            pickerBinding.minutePicker.setBackgroundColor(bgrColor);

            pickerBinding.minutePicker.setSelectedItemTextColor(viewModel.colorModel.getPrimaryColor());
            pickerBinding.minutePicker.setItemTextColor(viewModel.colorModel.getOnBackgroundLabelColor());

            pickerBinding.minutePicker.setVisibleItemCount(5);
            // Minutes move in steps of 5.
            pickerBinding.minutePicker.setStepSizeMinutes(5);
            pickerBinding.minutePicker.setOnMinuteChangedListener(new MultiCallback(18, this));
        }

        // One instant seeds all three pickers, so day, hour and minute start from the same time.
        Date defaultSelectedDate = new Date(viewModel.timeState.getTimestampChosenOrMin());

        if (pickerBinding != null) {
            pickerBinding.dayPicker.setDefaultDate(defaultSelectedDate);
            pickerBinding.hourPicker.setDefaultDate(defaultSelectedDate);
            pickerBinding.minutePicker.setDefaultDate(defaultSelectedDate);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DateTimeModel.class);
        viewModel.loadContent();
        // Used as a format string with two placeholders, filled later with the earliest and the
        // latest allowed time.
        errorMessage = getString(R.string.time_out_of_range_error);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops the ticker started in onViewCreated. Clearing the binding makes
        // updateTimeRangeState return early until a new view exists.
        viewModel.ticker.stop();
        pickerBinding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.ticker.start();
    }

    /**
     * Updates the range error text and the visibility of the confirm button.
     */
    public final void updateTimeRangeState() {
        // No view yet, or already destroyed, so there is nothing to update.
        if (pickerBinding == null) {
            return;
        }

        // TODO Solve DRY issues for the code bellow or at least write comment why we do that.
        final Date timeChosen = new Date(viewModel.timestampChosen);
        final int delay = viewModel.timeState.getDelay();
        final Calendar timeMin = Calendar.getInstance();
        timeMin.add(Calendar.SECOND, delay);
        // True when the chosen time is earlier than now plus delay seconds; a time exactly at the
        // bound still counts as in range.
        final boolean afterMin = timeChosen.before(timeMin.getTime());

        final int interval = viewModel.timeState.getInterval();
        final Calendar timeMax = Calendar.getInstance();
        timeMax.add(Calendar.SECOND, interval);
        // True when the chosen time is later than now plus interval seconds.
        final boolean beforeMax = timeChosen.after(timeMax.getTime());

        // Example: at 10:00 with delay 1800 and interval 86400, the window runs from 10:30 today
        // to 10:00 tomorrow, so 10:15 is out of range.
        final boolean isTimeInRange = (!afterMin && !beforeMax);

        if (!isTimeInRange) {
            String error = errorMessage;

            final DateFormat format = DateFormats.shortDateTimeFormat;
            // The message bounds are recomputed from a fresh current time, so they can be slightly
            // later than the ones used in the check.
            final int newDelay = viewModel.timeState.getDelay();
            final Calendar newTimeMin = Calendar.getInstance();
            newTimeMin.add(Calendar.SECOND, newDelay);

            final int newInterval = viewModel.timeState.getInterval();
            final Calendar newTimeMax = Calendar.getInstance();
            newTimeMax.add(Calendar.SECOND, newInterval);

            // The earliest bound fills the first placeholder and the latest fills the second, both
            // in the short date-time format.
            error = String.format(error, format.format(newTimeMin.getTime()), format.format(newTimeMax.getTime()));

            // The label text changes only here; once back in range the label is hidden but keeps
            // its last error text.
            pickerBinding.dateLabel.setText(error);
        }

        // INVISIBLE keeps each view's space, so swapping the button and the label does not shift
        // the layout.
        pickerBinding.confirmButton.setVisibility(isTimeInRange ? View.VISIBLE : View.INVISIBLE);
        pickerBinding.dateLabel.setVisibility(isTimeInRange ? View.INVISIBLE : View.VISIBLE);
    }
}
