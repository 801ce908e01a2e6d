/*
 * A predicate over checkout items in which kind chooses the test. Kind 0 matches a delivery by
 * type, kind 1 matches a card binding by id, and any other kind keeps payment methods other than
 * card and Apple Pay.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.payment.PaymentType;

import java.util.function.Predicate;

public final class DeliveryPaymentFilter implements Predicate {

    public final int kind;
    public final Object key;

    public DeliveryPaymentFilter(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public boolean test(Object item) {
        boolean result;

        switch (this.kind) {
            case 0:
                // The types are compared with ==, so the delivery's type must be the very instance
                // held in key.
                result = ((Delivery) item).getType() == (DeliveryTypeId) this.key;
                break;

            case 1:
                // equals is called on the binding's id, so a binding with a null id throws, while
                // a null key simply never matches.
                result = ((CardBinding) item).getId().equals((String) this.key);
                break;

            default: {
                // Apple Pay, card and untyped methods are excluded.
                PaymentMethod method = (PaymentMethod) item;
                result = method.getType() != null
                        && !method.getType().equals(PaymentType.APPLE_PAY)
                        && !method.getType().equals(PaymentType.CARD);
                break;
            }
        }

        return result;
    }
}
