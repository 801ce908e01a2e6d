/*
 * Settings for the persons-count input, mapped from JSON: a required flag, min and max bounds, a
 * custom title, and a flag saying whether that title is enabled.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonsCountInfo {
    @Expose
    @SerializedName("required")
    boolean required;
    /**
     * Nothing here keeps min at or below max, and both stay 0 when their keys are absent.
     */
    @Expose
    @SerializedName("min")
    int min;
    @Expose
    @SerializedName("max")
    int max;
    /**
     * Stored apart from customTitleEnabled, so a title may be present while disabled. This class
     * does not choose between it and any default.
     */
    @Expose
    @SerializedName("custom_title")
    String customTitle;
    @Expose
    @SerializedName("custom_title_enabled")
    boolean customTitleEnabled;

    public String getCustomTitle() {
        return customTitle;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public boolean isCustomTitleEnabled() {
        return customTitleEnabled;
    }

    public boolean isRequired() {
        return required;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public void setCustomTitleEnabled(boolean customTitleEnabled) {
        this.customTitleEnabled = customTitleEnabled;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

}
