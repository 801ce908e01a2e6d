/*
 * Holds four channel identifiers, keyed client, company, order and venue, that Gson fills from
 * JSON. Each is a plain String with a getter and setter and no checks, so a missing key leaves its
 * field null.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PushChannels {
    @Expose
    @SerializedName("client")
    private String client;
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("order")
    private String order;
    @Expose
    @SerializedName("venue")
    private String venue;

    /**
     * Prints the fields in the order venue, client, company, order, each wrapped in quotes, so a
     * null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "PushChannels{venue = '" + this.venue + "',client = '" + this.client + "',company = '" + this.company + "',order = '" + this.order + "'}";
    }

    public String getClient() {
        return this.client;
    }

    public String getCompany() {
        return this.company;
    }

    public String getOrder() {
        return this.order;
    }

    public String getVenue() {
        return this.venue;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
