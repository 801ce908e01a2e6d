/*
 * Carries one program's name and the discount it produced, as parsed into Promos.programResults.
 */
package com.talnedor.auto.model.object.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramResult {
    /**
     * This is a primitive double that defaults to 0.0 when discount is missing, so a zero cannot
     * distinguish an absent value from a real zero discount.
     */
    @SerializedName("discount")
    @Expose
    private double discount;
    @SerializedName("name")
    @Expose
    private String name;

    @Override
    public String toString() {
        return "ProgramResult{" +
                "discount=" + discount +
                ", name='" + name + '\'' +
                '}';
    }

    public double getDiscount() {
        return discount;
    }

    public String getName() {
        return name;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
