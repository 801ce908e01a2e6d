/*
 * Declares the binding contract for a switch row: label, value text, container and toggle views,
 * plus three variables (colors, field model, checked state) whose setters subclasses implement.
 * Static helpers inflate the layout or bind an existing view and return it as this type.
 * SwitchFieldBinding in this document is one implementation, and it relies on the field names and
 * order fixed here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import ui.field.ValueBinding;

public abstract class AbstractSwitchFieldBinding extends ViewDataBinding {

    public static final int INVALID_ID = 0;

    public final TextView titleText;

    public final LinearLayout container;

    /**
     * Holds the observable whose value drives the toggle. Its visible and errorVisible flags are
     * also observed by SwitchFieldBinding.
     */
    public ValueBinding<Boolean> checkedState;

    public final TextView valueText;

    public ColorModel colorModel;

    public final SwitchMaterial toggle;

    public Field fieldModel;

    /**
     * The parameter order differs from the field order, and labelText is stored as titleText. The
     * 3 passed to the superclass is the number of observable slots, matching the local ids 0 to 2
     * that SwitchFieldBinding registers.
     */
    public AbstractSwitchFieldBinding(View rootView, LinearLayout container,
            TextView labelText,
            TextView valueText,
            SwitchMaterial toggle,
            Object component) {
        super(component, rootView, 3);
        this.titleText = labelText;
        this.container = container;
        this.valueText = valueText;
        this.toggle = toggle;
    }

    public abstract void setColorModel(ColorModel colors);

    public abstract void setField(Field fieldModel);

    public abstract void setChecked(ValueBinding<Boolean> state);

    public static AbstractSwitchFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_switch, root, attachToRoot, null);
    }

    public static AbstractSwitchFieldBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_switch, null, false, null);
    }

    public static AbstractSwitchFieldBinding bind(View view) {
        // Returns the binding attached to an already inflated view of this layout, using no
        // binding component.
        return (AbstractSwitchFieldBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.additional_field_with_switch);
    }
}
