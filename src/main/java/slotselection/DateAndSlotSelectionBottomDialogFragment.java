/*
 * Bottom sheet for choosing a day and a time slot, backed by a DateTimeModel that starts loading
 * in onCreate. populateContent inflates the layout into the sheet's container and colors a day
 * wheel and a slot wheel from the model. It fills the slot wheel from slots, which holds one list
 * per day counted from today. Picking a day stores the position in the model, clears the slot
 * error and swaps in that day's slot list. The model's tracker hears when the sheet's view opens
 * and closes.
 */
package slotselection;

import app.binding.DatePickerBinding2;
import app.bridge.ClientDispatcher;
import app.common.DateFormats;
import app.navigation2.ListRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.talnedor.auto.model.object.delivery.Slot;
import com.rubeacon.kofekult.R;

import app.datetime.DateTimeModel;

import ui.BottomSheetFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateAndSlotSelectionBottomDialogFragment extends BottomSheetFragment {

	public DateTimeModel viewModel;
	public DatePickerBinding2 binding;

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = new ViewModelProvider(this, viewModelFactory).get(DateTimeModel.class);
		viewModel.loadContent();
	}

	@Override public final void populateContent(final LayoutInflater inflater, FrameLayout container) {

		// attachToParent is true, so the inflated layout is added to the container directly.
		binding = (DatePickerBinding2) DataBindingUtil.inflate(inflater, R.layout.date_and_slot_selection_bottom_sheet, container, true);
		binding.setPickerState(viewModel);
		// The day listener below indexes into this same list object.
		List<List<Slot>> slots = viewModel.timeState.getSlotsForDates();

		binding.dayPicker.setBackgroundColor(viewModel.colorModel.getBackgroundColor());
		binding.dayPicker.setSelectedItemTextColor(viewModel.colorModel.getPrimaryColor());
		binding.dayPicker.setItemTextColor(viewModel.colorModel.getOnBackgroundLabelColor());
		binding.dayPicker.setVisibleItemCount(5);
		WheelDayPicker dayPicker = binding.dayPicker;
		SimpleDateFormat dayFormat = DateFormats.weekdayDateFormat;
		dayPicker.setDayFormatter(dayFormat);
		binding.dayPicker.setShowOnlyFutureDate(true);
		// The wheel is given one day fewer than the number of slot lists. For example, 7 lists
		// give a day count of 6.
		binding.dayPicker.setDayCount(slots.size() - 1);
		binding.dayPicker.updateAdapter();
		binding.dayPicker.setDefaultDate(new Date(viewModel.timeState.getTimestampChosenOrMin()));
		binding.dayPicker.setOnDaySelectedListener(new WheelDayPicker.OnDaySelectedListener() {

			@Override public void onDaySelected(WheelDayPicker picker, int position, Date date) {

				// The model is updated before the slot lookup, because the index then comes from
				// timeState.getDayIndex after setChosenDay has stored the position.
				viewModel.setTimestampChosen(date.getTime());
				viewModel.chosenDay.setValue(position);
				viewModel.timeState.setChosenDay(position);
				viewModel.isSlotError.setValue(false);
				binding.slotPicker.setSlots(slots.get(viewModel.timeState.getDayIndex()));
			}
		});

		binding.slotPicker.setBackgroundColor(viewModel.colorModel.getBackgroundColor());
		binding.slotPicker.setSelectedItemTextColor(viewModel.colorModel.getPrimaryColor());
		binding.slotPicker.setItemTextColor(viewModel.colorModel.getOnBackgroundLabelColor());
		binding.slotPicker.setVisibleItemCount(5);
		Date chosenDate = new Date(viewModel.timeState.getTimestampChosenOrMin());
		Calendar day = Calendar.getInstance();
		Calendar chosenDay = Calendar.getInstance();
		chosenDay.setTime(chosenDate);
		// Counts days forward from today until the day-of-year matches the chosen date. For
		// example, today at day 100 and a chosen day of 102 gives 2, which selects slots.get(2).
		// Calendar.add rolls over the year, so the last day of a year to the first day of the next
		// gives 1.
		int dayIndex = 0;
		// number of days from today up to the chosen date
		while(day.get(Calendar.DAY_OF_YEAR) != chosenDay.get(Calendar.DAY_OF_YEAR)) {
			dayIndex++;
			day.add(Calendar.DATE, 1);
		}
		binding.slotPicker.setSlots(slots.get(dayIndex));
		// The stored slot is preselected only after that day's slot list has been set.
		binding.slotPicker.setDefault(viewModel.timeState.getChosenSlot());
		binding.slotPicker.setOnSlotSelectedListener(new bridge.CallbackDispatcher(17, this));
	}

	@Override public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewModel.tracker.onDialogOpened();
	}

	@Override public final void onDestroyView() {
		viewModel.tracker.onDialogClosed();
		super.onDestroyView();
		// Cleared after super so the binding does not hold the destroyed view.
		binding = null;
	}

	/**
	 * Public screen constant, keyed by the class name string.
	 */
	public static final ListRequest logger =
			new ListRequest("DateAndSlotSelectionBottomDialogFragment", new ClientDispatcher(17));
}
