/*
 * Declares the abstract data binding for the additional_radio_choice_item layout. Its only view is
 * a MaterialRadioButton bound to a colour model, a label string and an ObservableBoolean checked
 * state. A subclass implements the three setters, setValue, setColorModel and setSelection forward
 * to them under other names, and inflate and bind create the binding or attach it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorRadioBinding extends ViewDataBinding {
    public final MaterialRadioButton radioButton;
    public final MaterialRadioButton container;

    public ColorModel color;
    public String label;
    public ObservableBoolean checkedState;

    public ColorRadioBinding(Object _bindingComponent, View _root,
                             MaterialRadioButton radioButton) {
        // One local observable field slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);

        this.radioButton = radioButton;
        // container is the same radio button object as radioButton, so both names refer to one
        // view.
        this.container = this.radioButton;
    }

    public abstract void setColor(ColorModel color);

    public abstract void setLabel(String label);

    public abstract void setChecked(ObservableBoolean checked);

    public static ColorRadioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_radio_choice_item, root, attachToRoot, null);
    }

    public static ColorRadioBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_radio_choice_item, null, false, null);
    }

    public static ColorRadioBinding bind(View view) {
        return (ColorRadioBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.additional_radio_choice_item);
    }

    public void setValue(String value) {
        setLabel(value);
    }

    public void setColorModel(ColorModel value) {
        setColor(value);
    }

    public void setSelection(ObservableBoolean value) {
        setChecked(value);
    }
}
