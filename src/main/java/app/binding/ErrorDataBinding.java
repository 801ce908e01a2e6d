/*
 * Shows an ErrorData in the basket_error_dialog layout as a title and a message, together with an
 * OrderViewModel2 handler. After inflate or bind, callers supply both objects through the abstract
 * setters, which a subclass implements to fill the two text views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.response.ErrorData;

import order.OrderViewModel2;

public abstract class ErrorDataBinding extends ViewDataBinding {
    public ErrorData error;
    /**
     * Holds the object set through setHandler; it stays null until that call.
     */
    public OrderViewModel2 handler;

    public final TextView titleText;

    public final TextView messageText;
    
    public static final int NO_INDEX = 0;

    public ErrorDataBinding(final Object bindingComponent, final View root,
    final TextView title, final TextView message) {
        // Passes one observable field slot to ViewDataBinding, where generated code can register a
        // variable for change events.
        super(bindingComponent, root, 1);
        this.titleText = title;
        this.messageText = message;
    }

    public abstract void setError(ErrorData error);
    public abstract void setHandler(OrderViewModel2 handler);

    public static ErrorDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_error_dialog, root, attachToRoot, null);
    }

    public static ErrorDataBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_error_dialog, null, false, null);
    }

    public static ErrorDataBinding bind(View view) {
        return (ErrorDataBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_error_dialog);
    }
}
