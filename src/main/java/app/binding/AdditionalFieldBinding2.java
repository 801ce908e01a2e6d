/*
 * Declares the binding contract for the additional_field_with_choice layout. Four views are fixed
 * at construction, while a field, its colors and a label value are pushed in through abstract
 * setters that a concrete subclass implements. Instances come from the static inflate and bind
 * factories, which pass this layout's id to the data binding runtime.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;

import ui.field.ValueBinding;

public abstract class AdditionalFieldBinding2 extends ViewDataBinding {
    public static final int sNone;

    static {
        sNone = 0;
    }

    public ColorModel colorModel;
    public Field field;
    public ValueBinding<String> label;
    public final TextView titleText;
    public final TextView valueText;
    public final LinearLayout container;
    public final TextView hintText;

    public AdditionalFieldBinding2(View root, LinearLayout container, TextView titleText, TextView valueText, TextView hintText, Object bindingComponent) {

        // The 3 tells the base binding how many observable local fields it tracks, so subclass
        // registrations use slots 0 to 2.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.valueText = valueText;
        this.container = container;
        this.hintText = hintText;
    }

    public abstract void setField(Field field);

    public abstract void setColors(ColorModel colorModel);

    public abstract void setLabel(ValueBinding<String> label);

    /**
     * With attachToRoot true the inflated tree is added to root; with false root only supplies
     * layout parameters and the caller attaches getRoot() itself.
     */
    public static AdditionalFieldBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_choice, root, attachToRoot, null);
    }

    public static AdditionalFieldBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_choice, null, false, null);
    }

    public static AdditionalFieldBinding2 bind(View view) {
        return (AdditionalFieldBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.additional_field_with_choice);
    }
}
