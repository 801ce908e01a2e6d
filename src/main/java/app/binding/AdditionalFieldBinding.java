/*
 * Declares the abstract binding for a row that shows a field's title and value beside a stepper
 * with an edit box. Three variables feed it: the Field being shown, a ValueBinding holding the
 * integer quantity, and a ColorModel for styling. Each variable has its own abstract setter. The
 * static helpers either inflate the row layout or attach to a view that already holds it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.view.custom.StepperWithEditTextView;
import ui.field.ValueBinding;

public abstract class AdditionalFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final StepperWithEditTextView stepper;
    public final TextView titleView;
    public final TextView valueView;
    public Field field;
    public ValueBinding<Integer> quantity;
    public ColorModel colorModel;

    public AdditionalFieldBinding(final Object obj, final View view, final StepperWithEditTextView stepper, final TextView titleView, final TextView valueView) {
        // Reserves four observable local field slots in the base class for the subclass's
        // registrations.
        super(obj, view, 4);
        this.stepper = stepper;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setField(final Field p0);

    public abstract void setQuantity(final ValueBinding<Integer> p0);

    public abstract void setColorModel(final ColorModel p0);

    public static AdditionalFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the row to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_amount, root, attachToRoot, null);
    }

    public static AdditionalFieldBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_amount, null, false, null);
    }

    public static AdditionalFieldBinding bind(View view) {
        return (AdditionalFieldBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.additional_field_with_amount);
    }
}
