/*
 * Pairs a list of Product items with some text, as parsed by Gson from a bonuses JSON object;
 * PromoInfo holds one of these.
 */
package com.talnedor.auto.model.object.promo;

import com.talnedor.auto.model.object.menu.Product;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bonuses {
    /**
     * Stays null when the JSON has no items key, so callers must check for null before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<Product> items;

    @SerializedName("text")
    @Expose
    private String text;

    public List<Product> getItems() {
        return items;
    }

    public String getText() {
        return text;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "Bonuses{" +
                "text = '" + text + '\'' +
                ",items = '" + items + '\'' +
                "}";
    }
}
