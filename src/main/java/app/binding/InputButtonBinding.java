package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.InputText;

import app.checkout.SelectionState;
import app.buttons.ButtonColorModel;

public abstract class InputButtonBinding extends ViewDataBinding {
  /**
   * Views are assigned in parameter order; the two buttons and the two text views share types, so
   * a swap still compiles.
   */
  public InputButtonBinding(Object _bindingComponent, View _root, MaterialButton materialButton1,
      TextView textView1, InputText inputText, MaterialButton materialButton2, TextView textView2,
      ProgressBar progressBar) {
    // Four observable slots, more than the two bindable variables; updateRegistration indices must
    // stay within 0 to 3.
    super(_bindingComponent, _root, 4);
    this.firstButton = materialButton1;
    this.titleView = textView1;
    this.inputText = inputText;
    this.secondButton = materialButton2;
    this.valueView = textView2;
    this.progressBar = progressBar;
  }

  public final static int NO_ID = 0;
  public final MaterialButton firstButton;
  public final TextView titleView;
  public final InputText inputText;
  public final MaterialButton secondButton;
  public final TextView valueView;
  public final ProgressBar progressBar;
  public SelectionState input;
  public ButtonColorModel inputState;

  public abstract void setInput(SelectionState input);

  public abstract void setInputState(ButtonColorModel inputState);
}
