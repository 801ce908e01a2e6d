/*
 * Binds the slot_selection_bottom_sheet layout, a title, a description, a WheelSlot picker and a
 * confirm button, to a DateTimeModel. Static methods inflate the layout or attach to an existing
 * view, and a concrete subclass implements setWheelModel to connect the model to the picker and
 * button.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.WheelSlot;

import app.datetime.DateTimeModel;

public abstract class WheelBinding extends ViewDataBinding {
    public final TextView titleView;
    public final MaterialButton confirmButton;
    public final TextView descriptionView;
    public final WheelSlot wheelSlot;
    public DateTimeModel wheelModel;
    public static final int DEFAULT_VALUE = 0;

    public WheelBinding(Object component, View root, TextView titleView, MaterialButton confirmButton, TextView descriptionView, WheelSlot wheelSlot) {
        // One observable local field is reserved for the subclass.
        super(component, root, 1);

        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.descriptionView = descriptionView;
        this.wheelSlot = wheelSlot;
    }

    public abstract void setWheelModel(DateTimeModel wheelModel);

    public static WheelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the sheet content is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.slot_selection_bottom_sheet, root, attachToRoot, null);
    }

    public static WheelBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.slot_selection_bottom_sheet, null, false, null);
    }

    public static WheelBinding bind(View view) {
        return (WheelBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.slot_selection_bottom_sheet);
    }
}
