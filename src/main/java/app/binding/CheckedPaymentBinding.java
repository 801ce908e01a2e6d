/*
 * Binds one payment row: a switch, a name, description and amount text views, all coloured from
 * the handler view model's ColorModel. Setting payment or paymentHandler ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose inputs changed. Toggling the switch comes back through
 * notifyChecked, which logs an analytics event, updates the payment's selection and recomputes the
 * handler's remaining sum. The handler is also observed, so its whole-object change notifications
 * trigger a rebind.
 */
package app.binding;

import adapters.TextBindingAdapters;

import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tracking2.DependencyHolder;
import app.filters.SwitchPredicate;
import app.util.functional.ValueExtractor;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

/**
 * Implements the checked callback itself, so the switch listener built in the constructor, which
 * is given this instance, reports back to notifyChecked on this row.
 */
public final class CheckedPaymentBinding extends PaymentSwitchBinding implements listeners.CheckedChangeListener.OnCheckedCallback {
    public final listeners.CheckedChangeListener checkedListener;
    /**
     * Read and written under synchronized(this) everywhere except the constructor, and any nonzero
     * value makes hasPendingBindings report true.
     */
    public long dirtyFlags;
    public CheckedPaymentBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's 5 bound views into an array indexed by binding slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private CheckedPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 root layout, 1 name, 2 switch, 3 description and 4 amount.
        super(bindingComponent, root
            , (SwitchMaterial) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        // Starts as all ones, but invalidateAll at the end of the constructor replaces it with the
        // initial-pass bit alone.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.switchView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.amountView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.checkedListener = new listeners.CheckedChangeListener(this, 1);
        // Schedules the first executeBindings, which binds every view and attaches the switch
        // listener.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier pending bits are dropped; 0x4 alone is enough
            // because every mask tested in executeBindings includes it.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPaymentHandler(app.checkin.CheckInBillViewModel PaymentHandler) {
        // Observes the new handler as local field 0, so its change notifications arrive in
        // onFieldChange with that id.
        updateRegistration(0, PaymentHandler);
        this.paymentHandler = PaymentHandler;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // Announces the change under the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setPayment(com.talnedor.auto.model.object.promo.AvailablePayment Payment) {
        this.payment = Payment;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentHandler((app.checkin.CheckInBillViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentHandler(app.checkin.CheckInBillViewModel PaymentHandler, int fieldId) {
        // Only field id 0, the whole-object change, dirties the handler bit; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String paymentName = null;
        int colorModelPrimaryColor = 0;
        java.lang.String paymentProgramTypeStr = null;
        app.checkin.CheckInBillViewModel paymentHandler = this.paymentHandler;
        com.talnedor.auto.model.object.promo.AvailablePayment payment = this.payment;
        double paymentPaymentLimit = 0;
        int colorModelOnBackgroundColor = 0;
        ColorModel paymentHandlerColorModel = null;
        java.lang.String formattedPaymentLimit = null;

        // Runs when payment changed or on the initial pass; with a dot decimal locale, a limit of
        // 12.5 and program type "pts" format to "12.50 pts", while a null payment leaves 0 and
        // null, giving "0.00 null".
        if (((dirtyFlags & 0x6) != 0)) {

                if (payment != null) {
                    // read payment.getName()
                    paymentName = payment.getName();
                    // read payment.programTypeStr()
                    paymentProgramTypeStr = payment.programTypeStr();
                    // read payment.getPaymentLimit()
                    paymentPaymentLimit = payment.getPaymentLimit();
                }


                    // read java.lang.String.format("%.2f %s", paymentPaymentLimit, paymentProgramTypeStr)
                    formattedPaymentLimit = java.lang.String.format("%.2f %s", paymentPaymentLimit, paymentProgramTypeStr);
        }
        // Runs when the handler changed or on the initial pass; with no handler or no colour
        // model, both colours stay 0 and styleSwitch receives null.
        if (((dirtyFlags & 0x5) != 0)) {

                if (paymentHandler != null) {
                    // read paymentHandler.colorModel
                    paymentHandlerColorModel = paymentHandler.colorModel;
                }
                if (paymentHandlerColorModel != null) {
                    colorModelPrimaryColor = paymentHandlerColorModel.getPrimaryColor();
                    colorModelOnBackgroundColor = paymentHandlerColorModel.getOnBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x5) != 0) {
            app.ui.ViewBindings.styleSwitch(this.switchView, paymentHandlerColorModel);
            app.ui.ViewBindings.tintCompoundDrawables(this.nameView, colorModelPrimaryColor);
            this.nameView.setTextColor(colorModelOnBackgroundColor);
            this.descriptionView.setTextColor(colorModelOnBackgroundColor);
            this.amountView.setTextColor(colorModelOnBackgroundColor);
        }
        // The listener is attached only on the initial pass, and later passes leave it in place.
        if ((dirtyFlags & 0x4) != 0) {
            this.switchView.setOnCheckedChangeListener(this.checkedListener);
        }
        if ((dirtyFlags & 0x6) != 0) {
            adapters.TextBindingAdapters.setText(this.nameView, paymentName);
            adapters.TextBindingAdapters.setText(this.amountView, formattedPaymentLimit);
        }
    }
    @Override
    public final void notifyChecked(boolean isChecked) {
        com.talnedor.auto.model.object.promo.AvailablePayment payment = this.payment;
        // paymentHandler
        app.checkin.CheckInBillViewModel paymentHandler = this.paymentHandler;



        // With no handler bound, the toggle does nothing here: no event, no selection change and
        // no recompute.
        if (paymentHandler != null) {
            // payment.getWalletId()
            java.lang.String paymentWalletId = payment.getWalletId();
            // payment.getName()
            java.lang.String paymentName = payment.getName();
            DependencyHolder tracker = (DependencyHolder) paymentHandler.analytics;
            // Four entries go in, so the map grows past its initial capacity of 3.
            ArrayMap<String, Object> params = new ArrayMap<>(3);
            params.put("meta_tag", "screen_checkin_bill_payment");
            params.put("is_activated", isChecked);
            params.put("checkin_bill_payment_wallet_id", paymentWalletId);
            params.put("checkin_bill_payment_wallet_name", paymentName);
            tracker.analytics.logEvent("checkin_bill_payment_bonus_payment_clicked", params);
            payment.setSelected(isChecked);
            // Example: a sumAfterDiscount of 500 with a paymentsSum of 120 leaves 380, while a
            // paymentsSum of 600 leaves 0.0.
            double sumAfterDiscount = paymentHandler.bill.getSumAfterDiscount();
            double paymentsSum = paymentHandler.paymentInfo.getAvailablePayments().stream().filter(new SwitchPredicate(5)).mapToDouble(new ValueExtractor(2)).sum();
            // what is left to pay after the selected payments, never below zero
            paymentHandler.sum = sumAfterDiscount > paymentsSum ? sumAfterDiscount - paymentsSum : 0.0;
            paymentHandler.notifyFieldChanged(64);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentHandler
        flag 1 (0x2L): payment
        flag 2 (0x4L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller can tell this layout has no such variable.
        if (27 == variableId) {
            setPaymentHandler((app.checkin.CheckInBillViewModel) variable);
        } else if (19 == variableId) {
            setPayment((com.talnedor.auto.model.object.promo.AvailablePayment) variable);
        } else {
            return false;
        }
        return true;
    }
}
