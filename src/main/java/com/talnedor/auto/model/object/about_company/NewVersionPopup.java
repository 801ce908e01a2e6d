/*
 * Holds the "show" flag and the Version read from JSON; show is false and version is null when
 * their keys are absent.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewVersionPopup {
    @Expose
    @SerializedName("show")
    private boolean show;
    @Expose
    @SerializedName("version")
    private Version version;

    public Version getVersion() {
        return version;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Quotes each value, so a missing version prints as 'null'.
     */
    @Override
    public String toString() {
        return "NewVersionPopup{" +
                "show = '" + show + '\'' +
                ",version = '" + version + '\'' +
                "}";
    }
}
