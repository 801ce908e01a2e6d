/*
 * Exposes the views of the basket_persons_option layout, a title, a value text and a StepperView.
 * They are bound to a title string, a ValidatedBinding<Integer> and a ColorModel through abstract
 * setters. setField forwards to setValueSource, the same pattern InputTextBinding uses for its
 * String source.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.StepperView;

import ui.field.ValidatedBinding;

public abstract class StepperBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView valueView;
    public final StepperView stepper;

    public String titleValue;
    public ValidatedBinding<Integer> valueSource;
    public ColorModel color;

    public StepperBinding(Object bindingComponent, View root, TextView titleView,
                          TextView valueView, StepperView stepper) {
        // Four observable slots are reserved.
        super(bindingComponent, root, 4);
        this.titleView = titleView;
        this.valueView = valueView;
        this.stepper = stepper;
    }

    public abstract void setTitle(String title);
    public abstract void setValueSource(ValidatedBinding<Integer> valueSource);
    public abstract void setColor(ColorModel color);

    public static StepperBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_persons_option, root, attachToRoot, null);
    }

    public static StepperBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates unattached; the caller must place the returned root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_persons_option, null, false, null);
    }

    public static StepperBinding bind(View view) {
        return (StepperBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_persons_option);
    }

    public void setField(ValidatedBinding<Integer> value) {
        // Passes the value straight to the abstract setter, so both names reach one
        // implementation.
        setValueSource(value);
    }
}
