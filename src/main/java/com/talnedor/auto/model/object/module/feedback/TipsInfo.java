/*
 * Tips section of the feedback module: the label for the tips button and, under "links", one entry
 * per venue, each holding its per-delivery-type links.
 */
package com.talnedor.auto.model.object.module.feedback;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TipsInfo {

    @Expose
    @SerializedName("button_name")
    private String buttonName;

    /**
     * Finding a link takes two steps: match the venue entry by id, then the delivery-type entry
     * inside it. This class does no such search, so callers walk the nested lists.
     */
    @Expose
    @SerializedName("links")
    private List<LinksForVenues> links;

    public TipsInfo(String buttonName, List<LinksForVenues> links) {
        this.buttonName = buttonName;
        this.links = links;
    }

    public String getButtonName() {
        return buttonName;
    }

    public List<LinksForVenues> getLinks() {
        return links;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setLinks(List<LinksForVenues> links) {
        this.links = links;
    }
}
