/*
 * Describes the additional_field_with_date_picker layout: a container and three text views, plus
 * three variables, namely a ColorModel, a Field and a ValueBinding<Date>. FieldItemBindingImpl
 * implements the setters and works out the text, colors and visibility from them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;

import java.util.Date;

import ui.field.ValueBinding;

public abstract class FieldItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public ColorModel colorModel;
    public ValueBinding<Date> dateValue;
    public Field field;
    public final TextView labelView;
    public final TextView valueView;
    public final LinearLayout container;
    public final TextView descriptionView;

    /**
     * The view comes first and the component last. The arguments map to fields like this:
     * titleView becomes valueView and textView becomes descriptionView. FieldItemBindingImpl fills
     * them from slots 4, 2, 3 and 1.
     */
    public FieldItemBinding(View root, LinearLayout container, TextView labelView, TextView titleView, TextView textView, Object bindingComponent) {
        // The three slots match the three registrations FieldItemBindingImpl makes: the error
        // flag, the date and the enabled flag.
        super(bindingComponent, root, 3);
        this.labelView = labelView;
        this.valueView = titleView;
        this.container = container;
        this.descriptionView = textView;
    }

    public abstract void setColorModel(ColorModel colorModel);

    public abstract void setDate(ValueBinding<Date> date);

    public abstract void setField(Field field);

    public static FieldItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_date_picker, root, attachToRoot, null);
    }

    public static FieldItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_date_picker, null, false, null);
    }

    public static FieldItemBinding bind(View view) {
        return (FieldItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.additional_field_with_date_picker);
    }
}
