package com.talnedor.auto.model.object.loyalty_history;

import qa.a_2;
import qa.c_2;

/**
 * Pairs the points and wallet parts. Either stays null when the record or a setter leaves it
 * unset.
 */
public class LoyaltyHistory {
    @c_2("points")
    @a_2
    private Points points;
    @c_2("wallet")
    @a_2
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

    @Override
    public String toString() {
        return "LoyaltyHistory{" + 
                "wallet = '" + wallet + '\'' + 
                ",points = '" + points + '\'' + 
                "}";
    }
}
