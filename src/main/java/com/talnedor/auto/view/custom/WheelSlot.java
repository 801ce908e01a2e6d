/*
 * Fills a wheel picker with delivery Slot objects and routes a selection into a DateTimeModel.
 * setSlots stores the list and rebuilds the adapter from generateAdapterValues. onItemSelected
 * looks the chosen slot up by position and finds the screen's model through the
 * CallbackDispatcher's kind and target. It stores the slot there and passes the model's two
 * date-time texts to the model's listener.
 */
package com.talnedor.auto.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import bridge.CallbackDispatcher;
import app.slot.SlotSelectionFragment;
import com.github.florent37.singledateandtimepicker.widget.WheelPicker;
import com.talnedor.auto.model.object.delivery.Slot;
import app.datetime.DateTimeModel;
import slotselection.DateAndSlotSelectionBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class WheelSlot extends WheelPicker {
    public List<Slot> slots = null;
    public SlotSelectedListener slotSelectedListener;

    public WheelSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final List<Slot> generateAdapterValues(boolean forYear) {
        // Null slots give an empty list, so the wheel shows nothing before setSlots; forYear is
        // ignored.
        if (slots != null) {
            return slots;
        }

        return new ArrayList<>();
    }

    public void setSlots(List<Slot> slots) {
        this.slots = slots;
        updateAdapter();
    }

    @Override
    public final void onItemSelected(int position, Object item) {
        Slot slot = ((Slot) item);
        if (slotSelectedListener != null) {
            // Reads from slots by position rather than using item, so slots must still be the list
            // the adapter was built from.
            Slot selectedSlot = this.slots.get(position);
            // The listener must be a CallbackDispatcher, and its kind decides which class target
            // is cast to.
            CallbackDispatcher dispatcher = (CallbackDispatcher) slotSelectedListener;
            int type = dispatcher.kind;
            Object target = dispatcher.target;
            switch (type) {
                // Type 16 targets a SlotSelectionFragment. Any other type is treated as a
                // DateAndSlotSelectionBottomDialogFragment.
                case 16: {
                    DateTimeModel model = ((SlotSelectionFragment) target).viewModel;
                    model.selectedSlot = selectedSlot;
                    Pair pair = model.getDateTimeTexts();
                    String first = (String) pair.first;
                    String second = (String) pair.second;
                    model.listener.onDateTimeChanged(first, second);
                    break;
                }
                default: {
                    DateTimeModel model = ((DateAndSlotSelectionBottomDialogFragment) target).viewModel;
                    model.selectedSlot = selectedSlot;
                    Pair pair = model.getDateTimeTexts();
                    String first = (String) pair.first;
                    String second = (String) pair.second;
                    model.listener.onDateTimeChanged(first, second);
                    break;
                }
            }
        }
    }

    public void setOnSlotSelectedListener(SlotSelectedListener slotSelectedListener) {
        this.slotSelectedListener = slotSelectedListener;
    }

    /**
     * Both this and initDefault add no values or default item of their own, so the wheel's
     * contents come from setSlots.
     */
    @Override
    public final void init() {

    }

    @Override
    public final Object initDefault() {
        return null;
    }

    public interface SlotSelectedListener {}
}
