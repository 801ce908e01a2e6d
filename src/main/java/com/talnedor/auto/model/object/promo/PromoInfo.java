/*
 * Bundles the sections of a promo response (bonuses, a list of Promo, Shares and Wallet), each
 * parsed by Gson from its own JSON key. Any section missing from the JSON stays null. The setters
 * store the given reference, so a caller's list or object is shared rather than copied.
 */
package com.talnedor.auto.model.object.promo;

import com.talnedor.auto.model.arraywrap.Shares;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoInfo {

    @SerializedName("bonuses")
    @Expose
    private Bonuses bonuses;

    @SerializedName("promos")
    @Expose
    private List<Promo> promos;

    @SerializedName("shares")
    @Expose
    private Shares shares;

    @SerializedName("wallet")
    @Expose
    private Wallet wallet;

    public Bonuses getBonuses() {
        return bonuses;
    }

    public List<Promo> getPromos() {
        return promos;
    }

    public Shares getShares() {
        return shares;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setBonuses(Bonuses bonuses) {
        this.bonuses = bonuses;
    }

    public void setPromos(List<Promo> promos) {
        this.promos = promos;
    }

    public void setShares(Shares shares) {
        this.shares = shares;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public String toString() {
        // Labels itself PromosResponse rather than with the class name, so log output shows that
        // name.
        return "PromosResponse{" +
                "shares = '" + shares + '\'' +
                ",wallet = '" + wallet + '\'' +
                ",bonuses = '" + bonuses + '\'' +
                ",promos = '" + promos + '\'' +
                "}";
    }
}
