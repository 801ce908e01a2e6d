/*
 * An immutable snapshot of the three order choices. They are fixed in the constructor and only
 * read back through getters, so a change of delivery, payment or venue needs a new instance.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.payment.PaymentType;

/**
 * The order's current delivery type, payment type and venue, against which the order fields'
 * restrictions are checked. Any of them may be null when not chosen yet.
 */
public class RestrictionConditions {
    private final DeliveryTypeId deliveryTypeId;
    private final PaymentType paymentType;
    /**
     * A plain string id that is compared against the fields' venue restrictions.
     */
    private final String venueId;

    /**
     * The arguments are stored without null checks, so code that reads them has to handle null
     * itself.
     */
    public RestrictionConditions(DeliveryTypeId deliveryTypeId, PaymentType paymentType, String venueId) {
        this.deliveryTypeId = deliveryTypeId;
        this.paymentType = paymentType;
        this.venueId = venueId;
    }

    public DeliveryTypeId getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public String getVenueId() {
        return venueId;
    }

}
