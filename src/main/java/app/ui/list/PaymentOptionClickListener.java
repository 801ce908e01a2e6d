/*
 * Handles a tap on a payment option row. It reports the choice to the payment view model's
 * PaymentTypeDialogListener, then asks the row's holder to select that option.
 */
package app.ui.list;

import android.view.View;

import app.analytics.paymenttype.PaymentTypeDialogListener;
import checkout.PaymentViewModel;
import com.talnedor.auto.model.object.payment.PaymentOption;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final PaymentOptionAdapter.PaymentOptionViewHolder viewHolder;
    public final PaymentViewModel paymentModel;
    public final PaymentOption paymentOption;

    public PaymentOptionClickListener(final PaymentOptionAdapter.PaymentOptionViewHolder viewHolder,
                                      final PaymentViewModel paymentModel,
                                      final PaymentOption paymentOption) {
        this.viewHolder = viewHolder;
        this.paymentModel = paymentModel;
        this.paymentOption = paymentOption;
    }

    @Override
    public void onClick(final View view) {
        final PaymentTypeDialogListener listener = paymentModel.eventTracker2;
        // The tracked label combines the type's value with its enum name. For example, a value of
        // 2 with name CARD gives "2 (CARD)". Selection happens only after the event is reported.
        listener.onPaymentTypeSelected(paymentOption.getFormattedName(),
                paymentOption.getType().value + " (" + paymentOption.getType().name() + ")");
        viewHolder.selectItem(paymentOption);
    }
}
