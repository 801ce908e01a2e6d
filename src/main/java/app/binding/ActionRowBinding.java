/*
 * Abstract data-binding holder for a row with a title, a subtitle and a material button, all bound
 * to one BaseColorViewModel item. Concrete subclasses implement setItem, and the static factories
 * inflate or bind the same layout resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel2.BaseColorViewModel;

public abstract class ActionRowBinding extends ViewDataBinding {
  public final MaterialButton actionButton;
  public final TextView subtitleView;
  public final TextView titleView;
  public BaseColorViewModel item;
  
  public ActionRowBinding(View _root, TextView titleView, TextView subtitleView,
      MaterialButton actionButton, Object _bindingComponent) {
    // The last argument tells the base class to track one observable local field.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  public abstract void setItem(BaseColorViewModel item);

    /**
     * Inflates through data binding with no binding component. attachToRoot decides whether the
     * new view is also added to root.
     */
    public static ActionRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promo_code_card, root, attachToRoot, null);
    }

    public static ActionRowBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promo_code_card, null, false, null);
    }

    public static ActionRowBinding bind(View view) {
        return (ActionRowBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promo_code_card);
    }
}
