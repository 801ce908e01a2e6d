/*
 * Abstract data-binding holder for a bottom-sheet layout with a label, an input field, a progress
 * bar and a submit button, bound to one BaseViewModel through setFormState. The static inflate and
 * bind methods create or attach the concrete binding for the layout resource named in them.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.InputText;

public abstract class InputFormBinding4 extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public final TextView label;
    public final InputText inputText;
    public final InputText reportInput;
    public final ProgressBar progress;
    public final MaterialButton submitButton;
    public BaseViewModel mFormState;

    public InputFormBinding4(View view, ProgressBar progressBar, TextView textView, MaterialButton materialButton, InputText inputText, Object o) {
        // The 2 passed to super is the number of observable local fields the concrete binding may
        // register.
        super(o, view, 2);
        this.label = textView;
        this.submitButton = materialButton;
        this.inputText = inputText;
        // reportInput refers to the same InputText object as inputText, so either field reaches
        // that one view.
        this.reportInput = this.inputText;
        this.progress = progressBar;
    }

    public abstract void setFormState(BaseViewModel mFormState);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    public static InputFormBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.report_bottom_sheet, root, attachToRoot, null);
    }

    public static InputFormBinding4 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.report_bottom_sheet, null, false, null);
    }

    public static InputFormBinding4 bind(View view) {
        return (InputFormBinding4) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.report_bottom_sheet);
    }
}
