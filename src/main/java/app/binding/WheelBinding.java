package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.WheelSlot;

import wheel.DateTimeModel;

/**
 * Base binding for a wheel picker with a title, a description and a confirm button. It is bound to
 * a DateTimeModel.
 */
public abstract class WheelBinding extends ViewDataBinding {
    public final TextView titleView;
    public final MaterialButton confirmButton;
    public final TextView descriptionView;
    public final WheelSlot wheelSlot;
    public DateTimeModel wheelModel;
    public static final int DEFAULT_VALUE = 0;

    public WheelBinding(Object component, View root, TextView titleView, MaterialButton confirmButton, TextView descriptionView, WheelSlot wheelSlot) {
        // One observed local field is available to subclasses.
        super(component, root, 1);

        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.descriptionView = descriptionView;
        this.wheelSlot = wheelSlot;
    }

    public abstract void setWheelModel(DateTimeModel wheelModel);

}
