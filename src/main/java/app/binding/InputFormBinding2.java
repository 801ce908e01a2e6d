package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.InputText;

import app.feedback.OrderFeedbackViewModel;
import selection.SelectionState;

/**
 * Feedback input form with title, error text, input, list, progress and three buttons.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {
  public OrderFeedbackViewModel formModel;

  public SelectionState selection;

  public final MaterialButton actionButton;

  public final MaterialButton cancelButton;

  public final TextView errorText;

  public final ProgressBar formProgress;

  public final MaterialButton inputButton;

  public final InputText inputEdit;

  public final RecyclerView inputList;

  public final TextView titleText;

  /**
   * Parameter order differs from field order; a subclass must pass its views in this sequence.
   */
  public InputFormBinding2(final Object _bindingComponent, final View _root,
      final TextView titleText, final TextView errorText,
      final InputText inputEdit, final MaterialButton inputButton,
      final MaterialButton actionButton, final ProgressBar formProgress,
      final RecyclerView inputList, final MaterialButton cancelButton) {
    // Five observer slots for two variables; indexes passed to updateRegistration may run from 0
    // to 4.
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.errorText = errorText;
    this.inputEdit = inputEdit;
    this.inputButton = inputButton;
    this.actionButton = actionButton;
    this.formProgress = formProgress;
    this.inputList = inputList;
    this.cancelButton = cancelButton;
  }
  public static final int BINDING_VERSION = 0;
  public abstract void setSelection(SelectionState selection);
  public abstract void setFormModel(OrderFeedbackViewModel formModel);
}
