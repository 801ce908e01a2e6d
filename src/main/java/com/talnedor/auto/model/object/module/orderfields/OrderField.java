/*
 * Additional order field that can carry a list of restrictions. Each isRestricted method reports
 * whether any restriction matches the given payment type, venue id or delivery type. All of them
 * delegate to Restriction through static helpers, and FilterPredicate and RestrictionPredicate
 * call the venue and delivery helpers too.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.model.object.payment.PaymentType;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderField extends Field {

    @Expose
    @SerializedName("restrictions")
    private List<Restriction> restrictions;

    /**
     * Starts with an empty list, so a field built here is unrestricted until restrictions are
     * added.
     */
    public OrderField() {
        restrictions = new ArrayList<>();
    }

    public boolean isRestricted(PaymentType paymentType) {
        // A null or empty list means unrestricted. This is checked before the argument, so a null
        // argument also yields false here.
        if (restrictions == null || restrictions.isEmpty())
            return false;
        // Example: with restrictions [VENUE_ID "x", PAYMENT_TYPE "2"], the result is true for a
        // payment type whose isValue(2) holds. The venue entry contributes false.
        return paymentType != null && restrictions.stream().anyMatch(r -> testPaymentRestriction(paymentType, r));
    }

    public boolean isRestrictedInVenue(String venueId) {
        if (restrictions == null || restrictions.isEmpty())
            return false;
        return venueId != null && restrictions.stream().anyMatch(r -> testVenueRestriction(venueId, r));
    }

    public boolean isRestricted(DeliveryTypeId deliveryType) {
        if (restrictions == null || restrictions.isEmpty())
            return false;
        return deliveryType != null && restrictions.stream().anyMatch(r -> testDeliveryRestriction(deliveryType, r));
    }

    public static boolean testPaymentRestriction(PaymentType paymentType, Restriction r) {
        return r.isRestricted(paymentType);
    }

    static boolean testVenueRestriction(String venueId, Restriction r) {
        return r.isRestrictedInVenue(venueId);
    }

    static boolean testDeliveryRestriction(DeliveryTypeId deliveryType, Restriction r) {
        return r.isRestricted(deliveryType);
    }
}
