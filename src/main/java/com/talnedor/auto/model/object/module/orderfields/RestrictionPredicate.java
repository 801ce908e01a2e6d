/*
 * Raw Predicate with two checks chosen by kind. Kind 0 tests whether a Restriction targets the
 * DeliveryTypeId operand. Any other kind tests whether a PaymentOption candidate has the same id
 * as the operand option.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.payment.PaymentOption;

import java.util.function.Predicate;

// Predicate shared by several filters; kind selects the check applied to the operand.
public final class RestrictionPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    @Override
    public final boolean test(Object candidate) {
        switch(this.kind) {
            case 0:
                return OrderField.testDeliveryRestriction((DeliveryTypeId)this.operand, (Restriction)candidate);
            default:
                // Covers every kind except 0, so kind 1 or any other value casts both sides to
                // PaymentOption.
                return ((PaymentOption)candidate).equalsID((PaymentOption)this.operand);
        }
    }

    public RestrictionPredicate(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }
}
