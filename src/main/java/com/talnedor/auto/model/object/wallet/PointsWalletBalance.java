/*
 * A single points amount, read from the "balance" key or built directly. Unlike Balance it carries
 * no name. It does not override equals, so two instances match only when they are the same object.
 */
package com.talnedor.auto.model.object.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The client's points balance, kept on its own so that the basket can check whether the points
 * cover a gift.
 */
public class PointsWalletBalance {

    /**
     * A primitive, so it reads as 0 when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("balance")
    private double balance;

    public PointsWalletBalance() {
    }

    public PointsWalletBalance(double balance) {
        this.balance = balance;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        return "PointsWalletBalance{balance=" + balance + '}';
    }
}
