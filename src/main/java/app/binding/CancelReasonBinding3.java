/*
 * Abstract binding for an order cancel reason item with a single SelectInputText input. Its
 * variables are a cancel reason, an observable loading flag and the order-cancel view model,
 * stored as handler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.order.CancelReason;
import com.talnedor.auto.view.custom.SelectInputText;

import app.profile.ordercancel2.BaseOrderCancelViewModel;

public abstract class CancelReasonBinding3 extends ViewDataBinding {
  public final SelectInputText reasonInput;
  public ObservableBoolean loading;
  public CancelReason reason;
  public BaseOrderCancelViewModel handler;
  
  public CancelReasonBinding3(Object _bindingComponent, View _root,
      SelectInputText reasonInput) {
    // Two observable local fields are registered with the base class.
    super(_bindingComponent, _root, 2);
    this.reasonInput = reasonInput;
  }

  public abstract void setReason(CancelReason reason);

  public abstract void setLoading(ObservableBoolean loading);

  public abstract void setHandler(BaseOrderCancelViewModel handler);

    public static CancelReasonBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_cancel_reason_other_item, root, attachToRoot, null);
    }

    public static CancelReasonBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_cancel_reason_other_item, null, false, null);
    }

    /**
     * The cast holds only when the view was inflated from this same cancel reason layout.
     */
    public static CancelReasonBinding3 bind(View view) {
        return (CancelReasonBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_cancel_reason_other_item);
    }
}
