/*
 * Abstract binding for a card with title and value texts, bound to a CheckoutViewModel named
 * summary. setViewModel forwards to setSummary, so both variable names reach the same state, and
 * the static factories inflate or bind the empty items layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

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

    public static TwoLineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.empty_items_card, root, attachToRoot, null);
    }

    public static TwoLineBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.empty_items_card, null, false, null);
    }

    public static TwoLineBinding bind(View view) {
        return (TwoLineBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.empty_items_card);
    }

    /**
     * Because of this delegation, a subclass only needs to implement setSummary for either entry
     * point to work.
     */
    public void setViewModel(CheckoutViewModel value) {
        setSummary(value);
    }
}
