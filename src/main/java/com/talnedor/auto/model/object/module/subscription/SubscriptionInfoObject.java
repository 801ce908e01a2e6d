/*
 * Three strings read from JSON under the keys title, text and image. The setters let code build or
 * change an instance directly after the empty constructor.
 */
package com.talnedor.auto.model.object.module.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription offer as shown in one place (the menu or its own screen): title, text and picture.
 */
public class SubscriptionInfoObject {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * The picture is kept as the string the server gives. It is not loaded or checked here.
     */
    @Expose
    @SerializedName("image")
    private String image;

    public SubscriptionInfoObject() {
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
