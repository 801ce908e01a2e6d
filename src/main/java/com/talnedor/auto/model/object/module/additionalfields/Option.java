/*
 * Carries the type-specific settings of a field definition as mapped by Gson: a list of variants,
 * a default variant index, and minimum and maximum dates kept as raw strings.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {
    @Expose
    @SerializedName("variants")
    private List<String> variants;

    @Expose
    @SerializedName("min_date")
    private String minDate;

    /**
     * Stays 0 when the key is absent, since it is a primitive int; no range check against variants
     * happens here.
     */
    @Expose
    @SerializedName("default_variant")
    private int defaultVariant;

    @Expose
    @SerializedName("max_date")
    private String maxDate;

    public int getDefaultVariant() {
        return defaultVariant;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public String getMinDate() {
        return minDate;
    }

    public List<String> getVariants() {
        return variants;
    }

    public void setDefaultVariant(int defaultVariant) {
        this.defaultVariant = defaultVariant;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public void setVariants(List<String> variants) {
        this.variants = variants;
    }
}
