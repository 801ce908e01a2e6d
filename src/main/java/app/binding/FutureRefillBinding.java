/*
 * Declares the binding for the checkin_bill_accrual_item layout, a row with a date text and an
 * amount text for one FutureRefill. It also carries a CheckInBillViewModel. A concrete subclass
 * applies both through the abstract setters, while static helpers inflate or bind the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkin.CheckInBillViewModel;
import com.talnedor.auto.model.object.promo.FutureRefill;

public abstract class FutureRefillBinding extends ViewDataBinding {
    public FutureRefill refill;
    public CheckInBillViewModel model;

    public final TextView dateText;
    public final TextView amountText;

    public FutureRefillBinding(Object component, View view, TextView dateText, TextView amountText) {
        // One observable local field slot is reserved for the subclass's change tracking.
        super(component, view, 1);
        this.dateText = dateText;
        this.amountText = amountText;
    }

    /**
     * The model and the refill are set separately, so a subclass has to handle either one still
     * being null when it binds.
     */
    public abstract void setModel(CheckInBillViewModel model);

    public abstract void setRefill(FutureRefill refill);

    public static FutureRefillBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is also added to root; the other overload never attaches.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_accrual_item, root, attachToRoot, null);
    }

    public static FutureRefillBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_accrual_item, null, false, null);
    }

    public static FutureRefillBinding bind(View view) {
        return (FutureRefillBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_accrual_item);
    }
}
