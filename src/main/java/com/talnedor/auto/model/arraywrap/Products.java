/*
 * Gives Gson a typed target for any reply that holds products in an items array.
 */
package com.talnedor.auto.model.arraywrap;

import com.talnedor.auto.model.object.menu.Product;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Products wrapped in an "items" array (upsales, gifts for points).
 */
public class Products {

    /**
     * Null when items is absent, while an empty array gives an empty list. The list is passed
     * through without copying.
     */
    @Expose
    @SerializedName("items")
    private List<Product> items;

    public Products() {
    }

    public Products(List<Product> items) {
        this.items = items;
    }

    public List<Product> getItems() {
        return items;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "Products{items=" + items + '}';
    }
}
