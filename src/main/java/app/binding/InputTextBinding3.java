/*
 * Abstract binding holder for the additional_field_with_edit_text layout, holding the InputText,
 * its label TextView and four bound variables: colors, field, textValue and required. The concrete
 * subclass implements the four setters. setColorModel forwards to setColors, so both names reach
 * the same code.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.view.custom.InputText;

import ui.field.ValueBinding;

public abstract class InputTextBinding3 extends ViewDataBinding {
    public static final int DEFAULT = 0;
    public final InputText inputText;
    public final TextView labelView;

    public ColorModel colors;

    public Field field;

    public ValueBinding<String> textValue;

    public Boolean required;

    public InputTextBinding3(Object obj, View view, InputText inputText, TextView textView) {
        // Leaves room for 3 observable registrations, which FloatLabelInputBindingImpl uses for
        // the text value and its two flags.
        super(obj, view, 3);
        this.inputText = inputText;
        this.labelView = textView;
    }

    public abstract void setColors(ColorModel colorModel);

    public abstract void setField(Field field);

    public abstract void setRequired(Boolean bool);

    public abstract void setText(ValueBinding<String> valueBinding);

    /**
     * A null component selects the default DataBindingComponent.
     */
    public static InputTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_edit_text, root, attachToRoot, null);
    }

    public static InputTextBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_field_with_edit_text, null, false, null);
    }

    public static InputTextBinding3 bind(View view) {
        return (InputTextBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.additional_field_with_edit_text);
    }

    /**
     * Lets callers use the setColorModel name; all work happens in the subclass's setColors.
     */
    public void setColorModel(ColorModel value) {
        setColors(value);
    }
}
