/*
 * Pairs one delivery type id, read from "delivery_type_id", with a link string. TipsInfo reaches
 * these through LinksForVenues, which holds a list of them for each venue.
 */
package com.talnedor.auto.model.object.module.feedback;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinksForDeliveryTypes {

    @Expose
    @SerializedName("delivery_type_id")
    private DeliveryTypeId deliverytypeId;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * Both arguments are stored unchecked, so a null id or link is kept as given.
     */
    public LinksForDeliveryTypes(DeliveryTypeId deliverytypeId, String link) {
        this.deliverytypeId = deliverytypeId;
        this.link = link;
    }

    public DeliveryTypeId getDeliverytypeId() {
        return deliverytypeId;
    }

    public String getLink() {
        return link;
    }

    public void setDeliverytypeId(DeliveryTypeId deliverytypeId) {
        this.deliverytypeId = deliverytypeId;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
