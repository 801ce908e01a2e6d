/*
 * Groups the points and wallet parts of a loyalty-history response into one object, each part
 * filled by Gson under its serialized name and read back through plain getters and setters.
 */
package com.talnedor.auto.model.object.loyalty_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyHistory {
    @SerializedName("points")
    @Expose
    private Points points;
    @SerializedName("wallet")
    @Expose
    private Wallet wallet;

    public Points getPoints() {
        return points;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setPoints(Points points) {
        this.points = points;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    /**
     * Wraps each part's own toString in quotes, and prints null for a part absent from the
     * response.
     */
    @Override
    public String toString() {
        return "LoyaltyHistory{" + 
                "wallet = '" + wallet + '\'' + 
                ",points = '" + points + '\'' + 
                "}";
    }
}
