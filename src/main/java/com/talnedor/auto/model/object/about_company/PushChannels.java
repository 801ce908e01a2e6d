package com.talnedor.auto.model.object.about_company;

import json.FieldName;
import json.JsonField;

/**
 * Four channel names bound to JSON keys; any of them stays null when its key is missing.
 */
public class PushChannels {
    @JsonField
    @FieldName("client")
    private String client;
    @JsonField
    @FieldName("company")
    private String company;
    @JsonField
    @FieldName("order")
    private String order;
    @JsonField
    @FieldName("venue")
    private String venue;

    /**
     * Printed order (venue, client, company, order) differs from declaration order.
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
