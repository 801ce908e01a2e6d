/*
 * Plain data holder for one social network entry: an icon, a reference and a title, each read from
 * and written to the JSON key named in its annotation.
 */
package com.talnedor.auto.model.object.module.socialnetwork;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SocialNetwork {
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("reference")
    private String reference;
    @Expose
    @SerializedName("title")
    private String title;

    public String getIcon() {
        return this.icon;
    }

    public String getReference() {
        return this.reference;
    }

    public String getTitle() {
        return this.title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The printed label is SocialNetworksItem rather than the class name, and the fields
        // appear in reference, icon, title order.
        return "SocialNetworksItem{reference = '" + this.reference + "',icon = '" + this.icon + "',title = '"
                + this.title + "'}";
    }
}
