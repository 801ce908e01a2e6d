/*
 * Holds the views of the checkin_bill_bonus_account_item layout, a SwitchMaterial and three texts,
 * together with the AvailablePayment and CheckInBillViewModel they are bound with. Both setters
 * are abstract, so a subclass must provide the binding logic. inflate and bind produce instances
 * tied to that layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.promo.AvailablePayment;

import app.checkin.CheckInBillViewModel;

public abstract class PaymentSwitchBinding extends ViewDataBinding {

    public final SwitchMaterial switchView;
    public final TextView nameView;
    public final TextView descriptionView;
    public final TextView amountView;

    public AvailablePayment payment;
    public CheckInBillViewModel paymentHandler;

    public PaymentSwitchBinding(Object bindingComponent, View root, SwitchMaterial switchView,
                                TextView nameView, TextView descriptionView, TextView amountView) {
        // One observable slot is reserved.
        super(bindingComponent, root, 1);
        this.switchView = switchView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.amountView = amountView;
    }

    public abstract void setPayment(AvailablePayment payment);
    public abstract void setPaymentHandler(CheckInBillViewModel paymentHandler);

    public static PaymentSwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_bonus_account_item, root, attachToRoot, null);
    }

    public static PaymentSwitchBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_bonus_account_item, null, false, null);
    }

    public static PaymentSwitchBinding bind(View view) {
        // The view must have been inflated from checkin_bill_bonus_account_item.
        return (PaymentSwitchBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_bonus_account_item);
    }
}
