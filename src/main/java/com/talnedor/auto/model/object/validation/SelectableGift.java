/*
 * A Gson-mapped gift choice read from the "amount" and "items" keys, with plain accessors and a
 * debug toString. The @Expose marks matter only when Gson is built to skip unannotated fields.
 */
package com.talnedor.auto.model.object.validation;

import com.talnedor.auto.model.object.menu.Product;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SelectableGift {

    @Expose
    @SerializedName("amount")
    public int amount;

    /**
     * Stays null when the JSON has no "items" key, and getItems returns it as is.
     */
    @Expose
    @SerializedName("items")
    public List<Product> items;

    public int getAmount() {
        return amount;
    }

    public List<Product> getItems() {
        return items;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "SelectableGift{" +
                "amount=" + amount +
                ", items=" + items +
                '}';
    }
}
