package app.util.functional;

import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.talnedor.auto.model.object.promo.AvailablePayment;

import java.util.function.ToDoubleFunction;

/**
 * The numeric value read depends on kind: weight, order product price or payment limit.
 */
public final class ValueExtractor implements ToDoubleFunction {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(Object obj) {
        switch (kind) {
            case 0:
                return ((IntermediateModifierSetProperties) obj).getFullWeight();
            case 1:
                return ((OrderProduct) obj).getPrice();
            // Any kind of 2 or more reads the payment limit of an AvailablePayment.
            default:
                return ((AvailablePayment) obj).getPaymentLimit();
        }
    }
}
