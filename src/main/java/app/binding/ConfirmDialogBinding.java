/*
 * Abstract binding for the order_rate_success_bottom_sheet layout. It holds a title, a message, a
 * confirm button, a cancel button and an OrderLinkViewModel. Its static helpers inflate or bind
 * that layout and return the result typed as this class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.feedback.OrderLinkViewModel;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView messageText;

    public OrderLinkViewModel mViewModel;

    @NonNull
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public ConfirmDialogBinding(Object obj, View view, TextView titleText, TextView messageText, MaterialButton confirmButton, MaterialButton cancelButton) {
        // The 1 is the number of observable registration slots available to a concrete binding.
        super(obj, view, 1);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(OrderLinkViewModel orderLinkViewModel);

    public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the inflated view is not added to root; root then only
        // supplies the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_rate_success_bottom_sheet, root, attachToRoot, null);
    }

    public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_rate_success_bottom_sheet, null, false, null);
    }

    public static ConfirmDialogBinding bind(View view) {
        // No DataBindingComponent is passed, and the given view must come from the same layout.
        return (ConfirmDialogBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_rate_success_bottom_sheet);
    }
}
