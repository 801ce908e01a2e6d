package com.talnedor.auto.model.object.module.feedback;

import java.util.List;

import qa.a_2;
import qa.c_2;

/**
 * Tip button label plus links per venue. Each venue entry holds links per delivery type, so a
 * lookup goes venue first, then delivery type.
 */
public class TipsInfo {

    @a_2
    @c_2("button_name")
    private String buttonName;

    @a_2
    @c_2("links")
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
