package com.talnedor.auto.model.response.validate_address;

import qa.a_2;
import qa.c_2;

public class VenueByAddressResponse {
    @c_2("venue_id")
    @a_2
    String venueID;

    /**
     * Holds 0 when min_delivery_time is never assigned, since int fields default to zero.
     */
    @c_2("min_delivery_time")
    @a_2
    int deliveryTime;

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public String getVenueID() {
        return venueID;
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setVenueID(String venueID) {
        this.venueID = venueID;
    }
}
