/*
 * Binds a picker with wheels for a day and a slot, in which the title, date label and confirm
 * button are colored from the DateTimeModel held as picker state and the frame's background is
 * tinted. setPickerState subscribes to the model through slot 0 and marks bit 1, and invalidateAll
 * marks bit 2. executeBindings repaints colors when either bit is set. Only on the full rebind
 * does it attach the confirm listener and apply window insets. Pressing confirm calls selectIndex,
 * which submits the model.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.WheelSlot;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import app.datetime.DateTimeModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class DatePickerSlotsBinding extends DatePickerBinding2 implements ClickListener.IndexCallback {
    public long mDirtyFlags;
    public final FrameLayout rootFrame;
    public final ClickListener mCallback;
    /**
     * Views without binding tags are found by id instead; this table gives each id its slot in the
     * seven-slot array: 4 for the linear layout, 5 for the day picker and 6 for the slots picker.
     */
    public static final SparseIntArray ViewsWithIds = new SparseIntArray();
	
    static {
        ViewsWithIds.put(R.id.linearLayout, 4);
        ViewsWithIds.put(R.id.dayPicker, 5);
        ViewsWithIds.put(R.id.slotsPicker, 6);
    }

    public DatePickerSlotsBinding(View root, DataBindingComponent bindingComponent) {
        // Slots 0 to 3 are tagged views; slots 4 to 6 come from ViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ViewsWithIds));
    }

	private DatePickerSlotsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
	super(bindingComponent, root, (TextView) bindings[1], (MaterialButton) bindings[3], (WheelDayPicker) bindings[5], 
			(TextView) bindings[2], (WheelSlot) bindings[6]);
		LinearLayout layout = (LinearLayout) bindings[4];
		this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.confirmButton.setTag(null);
        this.dateLabel.setTag(null);
        // Slot 0 is the root frame, kept so its background can be tinted.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPickerState(DateTimeModel dateTimeModel) {
        // Slot 0 routes the model's change notifications to onFieldChange.
        updateRegistration(0, dateTimeModel);
        this.pickerState = dateTimeModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public void selectIndex(int i) {
        DateTimeModel pickerState = this.pickerState;
        // With no model the confirm press is ignored.
        if ((pickerState != null ? 1 : 0) != 0) {
            pickerState.submit();
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags2;
        int backgroundColor;
        int errorColor;
		int onBackgroundColor;
        int onPrimaryColor;
		int primaryColor;
        synchronized(this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DateTimeModel pickerState = this.pickerState;
        // Mask 3 covers a changed model (bit 1) or a full rebind (bit 2).
        long amount = mDirtyFlags2 & 3;
        if (amount != 0) {
            ColorModel model = null;
            if (pickerState != null) {
                model = pickerState.colorModel;
            }
			
            // A missing model or ColorModel leaves every color at 0, which is fully transparent.
            if (model != null) {
                backgroundColor = model.getBackgroundColor();
                errorColor = model.getErrorColor();
                onBackgroundColor = model.getOnBackgroundColor();
                onPrimaryColor = model.getOnPrimaryColor();
				primaryColor = model.getPrimaryColor();
            } else {
                backgroundColor = 0;
                primaryColor = 0;
				errorColor = 0;
                onBackgroundColor = 0;
                onPrimaryColor = 0;
            }
        } else {
            backgroundColor = 0;
            primaryColor = 0;
            errorColor = 0;
			onBackgroundColor = 0;
			onPrimaryColor = 0;
        }
		
        if (amount != 0) {
            this.titleView.setTextColor(onBackgroundColor);
            // The same background color goes into the button styling here and into the frame tint
            // below.
            ViewBindings.styleButton(this.confirmButton, primaryColor, onPrimaryColor, backgroundColor);
			// The date label is drawn in the model's error color.
			this.dateLabel.setTextColor(errorColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) 
                this.rootFrame.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
        // Bit 2 is set only by invalidateAll, so the listener and the insets are applied once per
        // full rebind, not each time the model changes.
        if ((mDirtyFlags2 & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback);
			InsetsHelper.applyWindowInsets(this.rootFrame, false, false, true, true, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with bit 2 still satisfies mask 3, so the first pass does
            // everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int fieldId2) {
        if (fieldId != 0) {
            return false;
        }
        return onChangePickerState((DateTimeModel) obj, fieldId2);
    }

    private boolean onChangePickerState(DateTimeModel model, int fieldId2) {
        // Only field id 0 counts; other field ids return false and schedule nothing.
        if (fieldId2 != 0) 
			return false;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 172 matches the one setPickerState announces.
        if (172 == variableId) {
            setPickerState((DateTimeModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
