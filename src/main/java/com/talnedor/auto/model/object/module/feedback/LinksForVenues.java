/*
 * Groups one venue's per-delivery-type links under the venue id read from "venue_id". TipsInfo
 * holds a list of these, so a link is found by going from tips to venue, then delivery type, then
 * link.
 */
package com.talnedor.auto.model.object.module.feedback;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinksForVenues {

    @Expose
    @SerializedName("venue_id")
    private String venueId;

    @Expose
    @SerializedName("links")
    private List<LinksForDeliveryTypes> links;

    public LinksForVenues(String venueId, List<LinksForDeliveryTypes> links) {
        this.venueId = venueId;
        this.links = links;
    }

    /**
     * Returns the live list, so edits by callers change this object.
     */
    public List<LinksForDeliveryTypes> getLinks() {
        return links;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setLinks(List<LinksForDeliveryTypes> links) {
        this.links = links;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

}
