/*
 * One restriction rule made of a type and a string value. Each check returns false unless the type
 * matches its own kind, and only then compares the value with the argument.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.payment.PaymentType;

public class Restriction {
    private RestrictionType type;
    private String value;

    public Restriction() {
    }

    public Restriction(RestrictionType type, String value) {
        this.type = type;
        this.value = value;
    }

    public boolean isRestricted(PaymentType paymentType) {
        // The value is parsed as an int, so "3" leads to isValue(3). A non-numeric value throws
        // NumberFormatException, and a null type or argument throws on dereference.
        if(type.equals(RestrictionType.PAYMENT_TYPE))
            return paymentType.isValue(Integer.parseInt(value));
        return false;
    }

    public boolean isRestrictedInVenue(String venueId) {
        // Venue ids are compared ignoring case, so "ABC" matches "abc".
        if(type.equals(RestrictionType.VENUE_ID))
            return venueId.equalsIgnoreCase(value);
        return false;
    }

    public boolean isRestricted(DeliveryTypeId deliveryType) {
        // Parses the value the same way as the payment check, so the same numeric-string rule
        // applies.
        if(type.equals(RestrictionType.DELIVERY_TYPE))
            return deliveryType.isValue(Integer.parseInt(value));
        return false;
    }

    public RestrictionType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setType(RestrictionType type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
