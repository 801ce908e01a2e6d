/*
 * Declares the binding for the promocode_dialog layout, which holds a title, an input field, a
 * submit button and a progress bar. A payment view model and a hint value are supplied through
 * abstract setters implemented by a concrete subclass. The static factories build instances from
 * the layout id through the data binding runtime.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.InputText;

import app.payment.PaymentBaseViewModel;
import ui.field.ValueBinding;

public abstract class InputButtonBinding2 extends ViewDataBinding {
    public static final int sNone;

    static {
        sNone = 0;
    }

    public PaymentBaseViewModel viewModel;
    public ValueBinding<String> hint;
    public final TextView titleText;
    public final InputText inputField;
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;

    public InputButtonBinding2(View root, ProgressBar progressBar, TextView titleText, MaterialButton submitButton, InputText inputField, Object bindingComponent) {

        // Five observable slots are reserved for the subclass's registrations.
        super(bindingComponent, root, 5);
        this.titleText = titleText;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
    }

    public abstract void setHint(ValueBinding<String> hint);

    public abstract void setViewModel(PaymentBaseViewModel viewModel);

    public static InputButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promocode_dialog, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    public static InputButtonBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promocode_dialog, null, false, null);
    }

    /**
     * The cast assumes the view was inflated from promocode_dialog.
     */
    public static InputButtonBinding2 bind(View view) {
        return (InputButtonBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promocode_dialog);
    }
}
