/*
 * Handles the cash change field at checkout. The input is enabled only while the module is
 * activated and the chosen payment option is cash, and the entered amount goes into the order
 * fields under "cash_change". An inactive module reports a valid status and contributes no fields,
 * so checkout can treat it like any other gateway.
 */
package app.checkout;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.talnedor.auto.model.object.module.orderfields.CashChangeModule;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.validation.Validation;

import java.util.HashMap;

import analytics2.ErrorReporter;
import ui.field.ValidatedBinding;
import app.status.Status2;
import data.cache.BaseRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class CashChangeController
extends RequestHelper
implements CheckoutGateway {
    public final BaseRepository<PaymentOption> paymentOptions;
    public final CashChangeModule cashChangeModule;
    public final boolean required;
    public String cashChangeValue;
    public final ValidatedBinding<String> cashChangeInput;
    public final ErrorReporter resourceProvider;
    public Observable resultSource;

    public CashChangeController(BaseRepository<PaymentOption> paymentOptions, CashChangeModule cashChangeModule, ErrorReporter errorReporter) {
        this.paymentOptions = paymentOptions;
        this.cashChangeModule = cashChangeModule;
        // Required only when the module has info that says so; missing info means the field is
        // optional.
        this.required = cashChangeModule.getInfo() != null && cashChangeModule.getInfo().isRequired();
        this.cashChangeInput = new ValidatedBinding<>(new ContentBinding(this));
        boolean activated = cashChangeModule.isActivated();
        // Starts enabled by activation alone; onPaymentOptionChanged later narrows this to cash
        // payments.
        this.cashChangeInput.enabled.set(activated);
        this.resourceProvider = errorReporter;
    }

    @Override
    public final Observable<Status2> loadConfig() {
        if (this.cashChangeModule.isActivated()) {
            return this.resultSource;
        }
        // An inactive module is always valid.
        return Single.just(Status2.of(true)).toObservable();
    }

    @Override
    public final Single getPaymentState() {
        HashMap fields = new HashMap<>();
        if (this.cashChangeModule.isActivated()) {
            // An activated module with no amount entered yet still yields an empty map rather than
            // a null entry.
            String value = this.cashChangeValue;
            if (value != null) {
                fields.put("cash_change", new JsonPrimitive(value));
            }
        }
        return Single.just(fields);
    }

    /**
     * The status of the entered amount: valid unless the field is required and empty.
     */
    public final Status2 onChange(ui.field.FieldValue field) {
        return Status2.of(field.isValid());
    }

    /**
     * The amount to give change from is asked only for cash payments.
     */
    public final void onPaymentOptionChanged(PaymentOption option) {
        // A null option counts as non-cash and disables the field.
        boolean cash = option != null && option.getType() == com.talnedor.auto.model.object.payment.PaymentType.CASH;
        this.cashChangeInput.enabled.set(this.cashChangeModule.isActivated() && cash);
    }

    @Override
    public final Single<HashMap<String, JsonElement>> validateOrder(Validation validation) {
        // The validation argument is not consulted; the result is the same field map that
        // getPaymentState returns.
        return this.getPaymentState();
    }
}
