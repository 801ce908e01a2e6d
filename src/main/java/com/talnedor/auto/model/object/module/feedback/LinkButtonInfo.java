/*
 * A plain holder that Gson fills from JSON through the empty constructor. Each field is read from
 * the JSON key of the same name. The setters let code build or change a button directly.
 */
package com.talnedor.auto.model.object.module.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The extra button of the feedback screen: its caption and the link it opens.
 */
public class LinkButtonInfo {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * Both fields stay null until they are set or read from JSON.
     */
    public LinkButtonInfo() {
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
