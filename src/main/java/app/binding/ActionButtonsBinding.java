/*
 * Holds typed references to the two material buttons and the text label of the
 * prominent_disclosure_dialog layout, plus the ButtonViewModel they are bound to. The static
 * inflate and bind methods create or attach an instance for that layout. Because setViewModel is
 * abstract, a concrete subclass must supply it and the binding work that follows.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.buttons.ButtonViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton confirmButton;
    public final TextView label;
    public final MaterialButton cancelButton;

    public ButtonViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionButtonsBinding(Object bindingComponent, View root, MaterialButton confirmButton,
                                TextView label, MaterialButton cancelButton) {
        // The third argument is the number of observable slots the binding may register; one is
        // reserved here.
        super(bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        this.label = label;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(ButtonViewModel viewModel);

    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // can still supply layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.prominent_disclosure_dialog, root, attachToRoot, null);
    }

    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attaching, the caller must place the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.prominent_disclosure_dialog, null, false, null);
    }

    public static ActionButtonsBinding bind(View view) {
        // The view must come from prominent_disclosure_dialog for the cast to this type to hold.
        return (ActionButtonsBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.prominent_disclosure_dialog);
    }
}
