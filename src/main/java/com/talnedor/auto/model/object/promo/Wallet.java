/*
 * Says whether a wallet feature is enabled and carries text to go with it, parsed from the wallet
 * object of PromoInfo.
 */
package com.talnedor.auto.model.object.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wallet {
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Reads false when the enable key is absent, so a missing flag is treated as disabled.
     */
    @SerializedName("enable")
    @Expose
    private boolean enable;

    public String getText() {
        return text;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "Wallet{" +
                "enable = '" + enable + '\'' +
                ",text = '" + text + '\'' +
                "}";
    }
}
