/*
 * Carries a version notice read by Gson, made of a force flag and a text string. Missing keys
 * leave force false and text null, and the class has no logic beyond accessors and toString.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Version {
    @Expose
    @SerializedName("force")
    private boolean force;
    @Expose
    @SerializedName("text")
    private String text;

    @Override
    public String toString() {
        return "Version{force = '" + this.force + "',text = '" + this.text + "'}";
    }

    public String getText() {
        return this.text;
    }

    public boolean isForce() {
        return this.force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setText(String text) {
        this.text = text;
    }
}
