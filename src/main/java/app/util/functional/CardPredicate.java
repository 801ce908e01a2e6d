/*
 * A Predicate whose test depends on kind. Kind 0 accepts the strings that
 * IntermediateProductProperties.isNonEmpty accepts, kind 1 accepts FieldData with a non-null group
 * name, and any other kind accepts card-type PaymentMethod objects. A value of the wrong type for
 * the kind throws ClassCastException.
 */
package app.util.functional;

import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;
import com.talnedor.auto.model.object.payment.PaymentMethod;

import java.util.function.Predicate;

public final class CardPredicate implements Predicate {
    public final int kind;

    public CardPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return IntermediateProductProperties.isNonEmpty((String) obj);
            case 1:
                return ((FieldData) obj).getGroupName() != null;
            default:
                return ((PaymentMethod) obj).isCardType();
        }
    }
}
