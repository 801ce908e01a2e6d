package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.promo.AvailablePayment;

import app.checkin.CheckInBillViewModel;

/**
 * Base for a payment row with a switch, name, description and amount, bound to an AvailablePayment
 * and a CheckInBillViewModel.
 */
public abstract class PaymentSwitchBinding extends ViewDataBinding {

    public final SwitchMaterial switchView;
    public final TextView nameView;
    public final TextView descriptionView;
    public final TextView amountView;

    public AvailablePayment payment;
    public CheckInBillViewModel paymentHandler;

    public PaymentSwitchBinding(Object bindingComponent, View root, SwitchMaterial switchView,
                                TextView nameView, TextView descriptionView, TextView amountView) {
        // Reserves one observable slot for subclasses.
        super(bindingComponent, root, 1);
        this.switchView = switchView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.amountView = amountView;
    }

    public abstract void setPayment(AvailablePayment payment);
    public abstract void setPaymentHandler(CheckInBillViewModel paymentHandler);
}
