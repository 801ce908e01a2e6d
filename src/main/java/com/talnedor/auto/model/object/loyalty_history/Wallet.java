/*
 * Holds the wallet block of a loyalty history as Gson reads it: an integer balance and a history
 * list whose elements stay untyped Objects, unlike Points, which also carries items.
 */
package com.talnedor.auto.model.object.loyalty_history;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wallet {
    @SerializedName("balance")
    @Expose
    private int balance;
    @SerializedName("history")
    @Expose
    private List<Object> history;

    public int getBalance() {
        return balance;
    }

    public List<Object> getHistory() {
        return history;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setHistory(List<Object> history) {
        this.history = history;
    }

    /**
     * Each value is quoted, and a missing history prints as null.
     */
    @Override
    public String toString() {
        return "Wallet{" +
                "balance = '" + balance + '\'' +
                ",history = '" + history + '\'' +
                "}";
    }
}
