package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import config.AppConfigViewModel;

public abstract class TwoButtonBinding extends ViewDataBinding {
  /**
   * materialButton becomes positiveButton and materialButton4 negativeButton; both share a type,
   * so a swapped call still compiles.
   */
  public TwoButtonBinding(Object _bindingComponent, View _root, TextView textView, MaterialButton materialButton, MaterialButton materialButton4) {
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
}
