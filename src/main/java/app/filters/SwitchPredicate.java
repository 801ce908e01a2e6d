/*
 * Predicate whose kind picks one of six tests. The tests are: an address string for the full form,
 * a modifier item with positive quantity, non-empty additional field data, the default delivery, a
 * card payment method, or a selected available payment. Each kind expects its own element type,
 * and a mismatch throws ClassCastException when test runs.
 */
package app.filters;

import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.promo.AvailablePayment;

import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    public final int kind;

    public SwitchPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            // Like kind 0 of FilterPredicate, this tests an address string, but through the
            // full-form check.
            case 0:
                return AddressData.isNonEmptyForFull((String) obj);
            case 1:
                return IntermediateModifierSetProperties.isQuantityPositive((IntermediateModifierItemProperties) obj);
            case 2:
                return AdditionalData.isNotEmpty((FieldData) obj);
            case 3:
                return ((Delivery) obj).isDefault();
            case 4:
                return ((PaymentMethod) obj).isCardType();
            // Kind 5 and every value outside 0 to 4, negatives included, test whether an
            // AvailablePayment is selected.
            default:
                return ((AvailablePayment) obj).isSelected();
        }
    }
}
