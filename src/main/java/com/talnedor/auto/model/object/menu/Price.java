/*
 * Pairs a price with a venue, mapped by Gson, and can also be rebuilt from an Android Parcel.
 */
package com.talnedor.auto.model.object.menu;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price {
    @SerializedName("venue")
    @Expose
    private String venue;

    @SerializedName("price")
    @Expose
    private double price;

    public Price(String venue, double price) {
        this.venue = venue;
        this.price = price;
    }


    public Price() {

    }
    /**
     * Reads the venue and then the price, so the parcel must hold a string followed by a double in
     * that order.
     */
    public Price(Parcel in) {
        this.venue = in.readString();
        this.price = in.readDouble();
    }
    public double getPrice() {
        return price;
    }

    public String getVenue() {
        return venue;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }


    /**
     * Produces JSON-like text with the venue quoted, e.g. {"venue":"v1", "price":2.5}; a null
     * venue prints as the quoted word null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"venue\":" + "\"" + venue + "\"" +
                ", " + "\"price\":" + price +
                '}';
    }
}
