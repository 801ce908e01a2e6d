/*
 * Binds order_rate_bottom_sheet: title and subtitle texts, a comment input, rate, action and
 * cancel buttons, a progress bar and a list. Its variables are a feedback view model and a
 * selection state. inputField, submitButton and optionList are second names for commentInput,
 * rateButton and inputList, so each pair is one widget. The factories obtain the binding for this
 * layout from the runtime, which implements both setters.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.InputText;

import app.feedback.OrderFeedbackViewModel;
import app.state.SelectionState;

public abstract class InputFormBinding2 extends ViewDataBinding {
  public OrderFeedbackViewModel formModel;

  public SelectionState selection;

  public final MaterialButton actionButton;

  public final MaterialButton cancelButton;

  public final TextView subtitleText;

  public final ProgressBar formProgress;

  public final MaterialButton rateButton;
  public final MaterialButton submitButton;

  public final InputText commentInput;
  public final InputText inputField;

  public final RecyclerView inputList;
  public final RecyclerView optionList;

  public final TextView titleText;

  /**
   * Arguments are matched by position. rateButton, actionButton and cancelButton are all
   * MaterialButtons, so swapping two of them compiles but wires the wrong button.
   */
  public InputFormBinding2(final Object _bindingComponent, final View _root,
      final TextView titleText, final TextView subtitleText,
      final InputText commentInput, final MaterialButton rateButton,
      final MaterialButton actionButton, final ProgressBar formProgress,
      final RecyclerView inputList, final MaterialButton cancelButton) {
    // Five observable local fields are tracked by the base binding.
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.commentInput = commentInput;
    this.inputField = this.commentInput;
    this.rateButton = rateButton;
    this.submitButton = this.rateButton;
    this.actionButton = actionButton;
    this.formProgress = formProgress;
    this.inputList = inputList;
    this.optionList = this.inputList;
    this.cancelButton = cancelButton;
  }
  public static final int BINDING_VERSION = 0;
  public abstract void setSelection(SelectionState selection);
  public abstract void setFormModel(OrderFeedbackViewModel formModel);

    public static InputFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the sheet is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_rate_bottom_sheet, root, attachToRoot, null);
    }

    public static InputFormBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_rate_bottom_sheet, null, false, null);
    }

    public static InputFormBinding2 bind(View view) {
        // Wraps an already inflated sheet view instead of inflating a new one.
        return (InputFormBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_rate_bottom_sheet);
    }
}
