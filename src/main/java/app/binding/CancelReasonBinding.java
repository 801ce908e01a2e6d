/*
 * Declares the abstract binding for one cancel-reason row: a single label and three variables,
 * namely the reason shown, a shared loading flag and the order-cancel view model acting as
 * handler. The concrete subclass implements the setters, and the static methods inflate or bind
 * the row layout through ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.profile.ordercancel2.BaseOrderCancelViewModel;

import com.talnedor.auto.model.object.order.CancelReason;

public abstract class CancelReasonBinding extends ViewDataBinding {
    public CancelReasonBinding(Object _bindingComponent, View _root, TextView label) {
        // Two observable slots may be registered for change tracking.
        super(_bindingComponent, _root, 2);
        this.label = label;
    }

    public abstract void setReason(CancelReason reason);

    public abstract void setLoading(ObservableBoolean loading);

    public abstract void setHandler(BaseOrderCancelViewModel viewModel);

    public final TextView label;

    public CancelReason reason;

    /**
     * Because this is an ObservableBoolean, its changes can be observed without calling setLoading
     * again.
     */
    public ObservableBoolean loading;

    public BaseOrderCancelViewModel handler;

    public static CancelReasonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_cancel_reason_item, root, attachToRoot, null);
    }

    public static CancelReasonBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_cancel_reason_item, null, false, null);
    }

    public static CancelReasonBinding bind(View view) {
        // The cast assumes the view was inflated from the row layout.
        return (CancelReasonBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_cancel_reason_item);
    }
}
