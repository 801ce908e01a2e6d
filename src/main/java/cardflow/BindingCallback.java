/*
 * Runs once as an Action and reports the binding to the payment view model. It passes the
 * binding's error code, error text and binding id straight into handleResult, with a final flag of
 * true, and returns nothing itself.
 */
package cardflow;

import com.talnedor.auto.model.object.payment.CardBinding;

import app.payment3.PaymentViewModel;
import io.reactivex.functions.Action;

/**
 * The app's merged lambda class of the card flow (R8, (kind, view model, binding)): kind 9 runs
 * once a new card binding and its payment option are stored, and ends the add-card flow as a
 * success with the binding's id.
 */
public final class BindingCallback implements Action {
    public final int kind;
    public final PaymentViewModel viewModel;
    public final CardBinding binding;

    public BindingCallback(int kind, PaymentViewModel viewModel, CardBinding binding) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.viewModel.handleResult(this.binding.getErrorCode(), this.binding.getErrorText(), this.binding.getBindingId(), true);
    }
}
