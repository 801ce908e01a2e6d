/*
 * Holds the delivery-time choice shared by the time, slot and date-and-slot sheets, and turns it
 * into display texts. loadContent() must run first: it copies the stored delivery time (or null)
 * and its slot, then calls setTimestampChosen(). That call publishes the timestamp and, through
 * listener, sets dateText and timeText and reports them to the tracker. submit() writes the choice
 * back into the same DeliveryTime object and stores it again. While started, Ticker reposts itself
 * on the main looper every 60 s.
 */
package app.datetime;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.Slot;

import java.util.Date;

import app.checkout.DeliveryController;
import app.common.CurrencyPhoneFormatter;
import app.common.DateFormats;
import app.navigation2.ActionDispatcher;
import app.screen2.BasicPresenter;
import app.slot.SlotSelectionFragment;
import app.timeselection.TimeSelectionDialogTracker;
import app.viewmodel2.BaseColorViewModel;
import slotselection.DateAndSlotSelectionBottomDialogFragment;
import ui.timepicker.ChooseTimeBottomDialogFragment;

/**
 * The delivery time being chosen in the time, slot, and date-and-slot sheets. It starts from the
 * stored delivery time; submit() stores the choice and closes the sheet.
 */
public class DateTimeModel extends BaseColorViewModel {
    public final BasicPresenter presenter;
    public final DeliveryController deliveryController;
    public final TimeSelectionDialogTracker tracker;
    /**
     * Null when no delivery time is stored; submit() then stores nothing.
     */
    public DeliveryTime timeState;
    public long timestampChosen;
    public Slot selectedSlot;
    public final MutableLiveData<Long> timestamp = new MutableLiveData<>();
    public final MutableLiveData<Integer> chosenDay = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> chosenSlot = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> isSlotError = new MutableLiveData<>(false);
    public final ObservableField<String> dateText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    /**
     * Told the date and time texts whenever the choice changes.
     */
    public Listener listener = this::onDateTimeChanged;
    public final Ticker ticker = new Ticker();

    public DateTimeModel(BasicPresenter presenter, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                         DeliveryController deliveryController, TimeSelectionDialogTracker tracker) {
        super(presenter, colorModel, formatter);
        this.presenter = presenter;
        this.deliveryController = deliveryController;
        this.tracker = tracker;
    }

    @Override
    public final void loadContent() {
        // getOptional() may be empty, and orElse(null) turns that into the null case the rest of
        // the class checks for.
        timeState = deliveryController.deliveryTimeProvider.getOptional().orElse(null);
        selectedSlot = timeState != null ? timeState.getChosenSlot() : null;
        // Without a stored time, the choice starts at the current clock time with no slot.
        setTimestampChosen(timeState != null ? timeState.getTimestampChosenOrMin() : System.currentTimeMillis());
    }

    public final void setTimestampChosen(long time) {
        // The field is set before the texts are built because getDateTimeTexts() reads this field,
        // not the LiveData.
        timestampChosen = time;
        timestamp.setValue(time);
        Pair<String, String> texts = getDateTimeTexts();
        // Goes through listener, so replacing it stops dateText, timeText and the tracker from
        // being updated.
        listener.onDateTimeChanged(texts.first, texts.second);
    }

    /**
     * The chosen day and, for a slot, its name; otherwise the chosen time of day.
     */
    public final Pair<String, String> getDateTimeTexts() {
        Date date = new Date(timestampChosen);
        // Example: with a slot named "18:00 - 19:30", the second text is that name whatever the
        // hour; with no slot, it is the timestamp in shortDateTimeFormat.
        String time = selectedSlot != null ? selectedSlot.getName() : DateFormats.shortDateTimeFormat.format(date);
        return new Pair<>(DateFormats.weekdayDateFormat.format(date), time);
    }

    public final void onDateTimeChanged(String date, String time) {
        dateText.set(date);
        timeText.set(time);
        tracker.onTimeSelected(date, time);
    }

    /**
     * Stores the chosen time (and slot) as the delivery time and closes the sheet.
     */
    public final void submit() {
        Pair<String, String> texts = getDateTimeTexts();
        tracker.onSubmitClicked(texts.first, texts.second);
        // With no stored delivery time the choice is dropped, yet the tracker call above and the
        // dispatcher requests below still run.
        if (timeState != null) {
            timeState.setChosenTime(timestampChosen);
            // A null slot leaves the slot already stored on timeState as it was, rather than
            // clearing it.
            if (selectedSlot != null) {
                timeState.setChosenSlot(selectedSlot);
            }
            deliveryController.deliveryTimeProvider.setValue(timeState);
        }
        // The cast requires the presenter's dispatcher to be an ActionDispatcher; any other type
        // throws ClassCastException.
        ActionDispatcher dispatcher = (ActionDispatcher) presenter.dispatcher;
        // One request for each sheet's tag, since this model serves whichever of the three sheets
        // is open.
        dispatcher.addRequest(ChooseTimeBottomDialogFragment.logger);
        dispatcher.addRequest(SlotSelectionFragment.logTag);
        dispatcher.addRequest(DateAndSlotSelectionBottomDialogFragment.logger);
    }

    public interface Listener {
        void onDateTimeChanged(String date, String time);
    }

    /**
     * While started, the texts are refreshed every minute, so a window that starts "now" moves on.
     */
    public final class Ticker implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void start() {
            // Removing pending posts first keeps repeated start() calls from queuing more than one
            // tick.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 60_000L);
        }

        public void stop() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Reports a change for property id 0, then posts itself again, so ticks continue every
            // 60 s until stop().
            notifyPropertyChanged(0);
            handler.postDelayed(this, 60_000L);
        }
    }
}
