/*
 * Abstract binding for the basket clear confirmation dialog: a message text and two buttons, with
 * an AppConfigViewModel action variable set by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import config.AppConfigViewModel;

public abstract class TwoButtonBinding extends ViewDataBinding {
  /**
   * Views are stored by position: materialButton becomes the secondary button and materialButton4
   * the primary one. Swapping the arguments swaps their roles without a compile error.
   */
  public TwoButtonBinding(Object _bindingComponent, View _root, TextView textView, MaterialButton materialButton, MaterialButton materialButton4) {
    // Reserves one observable slot for the subclass.
    super(_bindingComponent, _root, 1);
    this.textView = textView;
    this.secondaryButton = materialButton;
    this.primaryButton = materialButton4;
  }
  public final static int NO_ID = 0;
  public final TextView textView;
  public final MaterialButton secondaryButton;
  public final MaterialButton primaryButton;
  public AppConfigViewModel action;

  public abstract void setAction(AppConfigViewModel action);

    public static TwoButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_clear_confirmation_dialog, root, attachToRoot, null);
    }

    public static TwoButtonBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_clear_confirmation_dialog, null, false, null);
    }

    public static TwoButtonBinding bind(View view) {
        return (TwoButtonBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_clear_confirmation_dialog);
    }
}
