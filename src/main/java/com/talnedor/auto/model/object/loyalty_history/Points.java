/*
 * Holds the points block of a loyalty history as Gson reads it: an integer balance plus history
 * and items lists typed only as Object. Gson therefore fills those lists with its generic maps,
 * lists and primitives instead of typed records.
 */
package com.talnedor.auto.model.object.loyalty_history;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Points {
    @SerializedName("balance")
    @Expose
    private int balance;
    @SerializedName("history")
    @Expose
    private List<Object> history;
    @SerializedName("items")
    @Expose
    private List<Object> items;

    public int getBalance() {
        return balance;
    }

    public List<Object> getHistory() {
        return history;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setHistory(List<Object> history) {
        this.history = history;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    /**
     * Prints each list through its own toString, so a missing list appears as null.
     */
    @Override
    public String toString() {
        return "Points{" +
                "balance = '" + balance + '\'' +
                ",history = '" + history + '\'' +
                ",items = '" + items + '\'' +
                "}";
    }
}
