/*
 * Lets Gson read the promo code history into a typed list by mapping the promo_codes key onto
 * promoCodes.
 */
package com.talnedor.auto.model.arraywrap;

import com.talnedor.auto.model.object.promo.PromoCode;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The promo code history reply: the list under "promo_codes".
 */
public class PromoCodes {

    /**
     * The field name differs from the JSON key, so a change of key means editing the annotation.
     * Null when the key is missing.
     */
    @Expose
    @SerializedName("promo_codes")
    private List<PromoCode> promoCodes;

    public PromoCodes() {
    }

    public PromoCodes(List<PromoCode> promoCodes) {
        this.promoCodes = promoCodes;
    }

    public List<PromoCode> getPromoCodes() {
        return promoCodes;
    }

    public void setPromoCodes(List<PromoCode> promoCodes) {
        this.promoCodes = promoCodes;
    }

    @Override
    public String toString() {
        return "PromoCodes{promoCodes=" + promoCodes + '}';
    }
}
