/*
 * Reads a single flag from the enabled key of a JSON object.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A company feature switch (ordering, wallet, points, upsales, sharing): whether it is on.
 */
public class Enabled {
    /**
     * A primitive, so a missing key or a null value leaves it false, and the feature reads as off.
     */
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public Enabled() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "Enabled{enabled=" + enabled + '}';
    }
}
