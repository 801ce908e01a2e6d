/*
 * Abstract binding with the same title, subtitle and button views and BaseColorViewModel item as
 * the action row, but it inflates the client-data card layout. setViewModel forwards to setItem,
 * so either variable name reaches the same state.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel2.BaseColorViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final MaterialButton actionButton;
  public final TextView subtitleView;
  public final TextView titleView;
  public BaseColorViewModel item;
  
  public DialogButtonsBinding(View _root, TextView titleView, TextView subtitleView,
      MaterialButton actionButton, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(BaseColorViewModel item);

    public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.clientdata_card, root, attachToRoot, null);
    }

    public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.clientdata_card, null, false, null);
    }

    public static DialogButtonsBinding bind(View view) {
        return (DialogButtonsBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.clientdata_card);
    }

    /**
     * Forwards to the abstract setItem, so a subclass only has to implement that one setter for
     * both entry points to work.
     */
    public void setViewModel(BaseColorViewModel value) {
        setItem(value);
    }
}
