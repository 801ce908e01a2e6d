package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

/**
 * Title and value pair driven by a CheckoutViewModel. summary is null until setSummary runs.
 */
public abstract class TwoLineBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView valueView;
  public CheckoutViewModel summary;
  
  public TwoLineBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setSummary(CheckoutViewModel summary);

}
