/*
 * Holds the promos and the text that Gson reads from the shares block. Each stays null when its
 * key is missing.
 */
package com.talnedor.auto.model.arraywrap;

import com.talnedor.auto.model.object.promo.Promo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shares (special offers) block of the promo reply: its promos under "items" and a text.
 */
public class Shares {

    @Expose
    @SerializedName("items")
    private List<Promo> items;

    @Expose
    @SerializedName("text")
    private String text;

    public Shares() {
    }

    /**
     * Sets only the items, so text stays null until setText is called.
     */
    public Shares(List<Promo> items) {
        this.items = items;
    }

    public List<Promo> getItems() {
        return items;
    }

    public void setItems(List<Promo> items) {
        this.items = items;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Only the items appear in this string; text is not printed.
        return "Shares{items=" + items + '}';
    }
}
