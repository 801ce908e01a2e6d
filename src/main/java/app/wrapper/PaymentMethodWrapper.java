package app.wrapper;

import com.talnedor.auto.model.object.payment.PaymentMethod;

/**
 * Wraps a {@link PaymentMethod}.
 */
public final class PaymentMethodWrapper {

    /**
     * A payment method id.
     */
    public String id;

    /**
     * A payment method.
     */
    public PaymentMethod paymentMethod;

    public PaymentMethodWrapper() {
        super();
    }

    /**
     * The id is read once from the payment method; a null method throws NullPointerException.
     */
    public PaymentMethodWrapper(PaymentMethod paymentMethod) {
        this.id = paymentMethod.getId();
        this.paymentMethod = paymentMethod;
    }
}
