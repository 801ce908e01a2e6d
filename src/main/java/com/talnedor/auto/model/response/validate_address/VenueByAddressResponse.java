/*
 * Maps a Gson-read lookup that names the venue serving an address, with its minimum delivery time.
 */
package com.talnedor.auto.model.response.validate_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VenueByAddressResponse {
    @SerializedName("venue_id")
    @Expose
    String venueID;

    /**
     * If the JSON omits this field, it stays at the int default of zero.
     */
    @SerializedName("min_delivery_time")
    @Expose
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
