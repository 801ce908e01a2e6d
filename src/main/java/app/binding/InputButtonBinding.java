/*
 * Abstract binding for the entry code bottom sheet: a title, a code input, helper text, a progress
 * bar and two buttons. A subclass sets its SelectionState input and ButtonColorModel input state.
 * Several views are exposed under two names each, so callers using either name see the same
 * widget.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.InputText;

import app.state.SelectionState;
import codeentry.ButtonColorModel;

public abstract class InputButtonBinding extends ViewDataBinding {
  public InputButtonBinding(Object _bindingComponent, View _root, MaterialButton materialButton1,
      TextView textView1, InputText inputText, MaterialButton materialButton2, TextView textView2,
      ProgressBar progressBar) {
    // Reserves four observable slots for the concrete subclass.
    super(_bindingComponent, _root, 4);
    this.actionButton = materialButton1;
    // confirmButton aliases actionButton, codeInput aliases inputText, and closeButton aliases
    // secondaryButton. All of them are final, so each pair stays the same object for the binding's
    // life.
    this.confirmButton = this.actionButton;
    this.titleView = textView1;
    this.inputText = inputText;
    this.codeInput = this.inputText;
    this.secondaryButton = materialButton2;
    this.closeButton = this.secondaryButton;
    this.helperText = textView2;
    // Views are matched by position. The two MaterialButton parameters share a type, so passing
    // them in swapped order would still compile but give each button the other's role.
    this.progressBar = progressBar;
  }

  public final static int NO_ID = 0;
  public final MaterialButton actionButton;
  public final MaterialButton confirmButton;
  public final TextView titleView;
  public final InputText inputText;
  public final InputText codeInput;
  public final MaterialButton secondaryButton;
  public final MaterialButton closeButton;
  public final TextView helperText;
  public final ProgressBar progressBar;
  /**
   * Both variables are null until the subclass setters assign them.
   */
  public SelectionState input;
  public ButtonColorModel inputState;

  public abstract void setInput(SelectionState input);

  public abstract void setInputState(ButtonColorModel inputState);

    public static InputButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated sheet is added to root. The one-argument form
        // never attaches.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.entry_code_bottom_sheet, root, attachToRoot, null);
    }

    public static InputButtonBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.entry_code_bottom_sheet, null, false, null);
    }

    public static InputButtonBinding bind(View view) {
        return (InputButtonBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.entry_code_bottom_sheet);
    }
}
