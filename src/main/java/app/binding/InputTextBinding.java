/*
 * Exposes the InputText and title label of the basket_cash_change_option layout, along with the
 * ValidatedBinding<String> and ColorModel they are bound to through abstract setters. inflate and
 * bind create or attach instances for that layout. setField forwards to setTextSource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;

import ui.field.ValidatedBinding;

public abstract class InputTextBinding extends ViewDataBinding {

    public final InputText inputText;
    public final InputText input;
    public final TextView titleLabel;

    public ValidatedBinding<String> textSource;
    public ColorModel color;

    public InputTextBinding(Object bindingComponent, View root, InputText inputText, TextView titleLabel) {
        // Three observable slots are reserved.
        super(bindingComponent, root, 3);
        this.inputText = inputText;
        // input and inputText are the same widget under two names, so a change made through either
        // one affects that single view.
        this.input = this.inputText;
        this.titleLabel = titleLabel;
    }

    public abstract void setTextSource(ValidatedBinding<String> textSource);
    public abstract void setColor(ColorModel color);

    public static InputTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_cash_change_option, root, attachToRoot, null);
    }

    public static InputTextBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates unattached; the caller must add the returned root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_cash_change_option, null, false, null);
    }

    public static InputTextBinding bind(View view) {
        return (InputTextBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_cash_change_option);
    }

    public void setField(ValidatedBinding<String> value) {
        // Passes the value straight to the abstract setter, so both names share one
        // implementation.
        setTextSource(value);
    }
}
