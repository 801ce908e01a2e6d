/*
 * Exposes the title, submit button and custom input field of the comment_bottom_sheet layout plus
 * a bindable CommentEditor, with static factories to inflate or bind that layout. A subclass
 * supplies setViewModel; DEFAULT_VALUE is fixed at zero in a static initializer.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.InputText;

import app.order.edit.CommentEditor;

public abstract class InputFormBinding extends ViewDataBinding {
  /**
   * Declared final with no initializer, so the static block below must assign it exactly once.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final InputText inputField;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CommentEditor viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public InputFormBinding(Object _bindingComponent, View _root, TextView titleView,
      MaterialButton submitButton, InputText inputField) {
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.inputField = inputField;
  }

  public abstract void setViewModel(@Nullable CommentEditor viewModel);

    public static InputFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.comment_bottom_sheet, root, attachToRoot, null);
    }

    public static InputFormBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.comment_bottom_sheet, null, false, null);
    }

    /**
     * Wraps an existing view; the cast assumes the view was inflated from comment_bottom_sheet.
     */
    public static InputFormBinding bind(View view) {
        return (InputFormBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.comment_bottom_sheet);
    }
}
