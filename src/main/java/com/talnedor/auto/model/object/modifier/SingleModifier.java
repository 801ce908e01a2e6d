/*
 * Gson model for a standalone modifier with min and max bounds, an order key, a single price, a
 * price list, a title and a weight, and with its ID read from the "modifier_id" key. Most fields
 * are public, so they can be set directly as well as through the setters. Modifiers sort by
 * ascending order.
 */
package com.talnedor.auto.model.object.modifier;

import com.talnedor.auto.model.object.menu.Price;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SingleModifier implements Comparable<SingleModifier> {
    @Expose @SerializedName("max")
    public int max;
    @Expose @SerializedName("min")
    public int min;
    @Expose @SerializedName("order")
    public int order;
    @Expose @SerializedName("price")
    public double price;
    @Expose @SerializedName("modifier_id")
    public String id;
    @Expose @SerializedName("prices")
    private List<Price> prices = new ArrayList<>();
    @Expose @SerializedName("title")
    public String title;
    @Expose @SerializedName("weight")
    public double weight;


    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
    /**
     * Gson calls this constructor when building instances, so the prices initializer runs before
     * the JSON values are filled in.
     */
    public SingleModifier() {

    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getID() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int compareTo(SingleModifier o) {
        // Compares by order only, so equal orders tie.
        return Integer.compare(order, o.order);
    }

    @Override
    public String toString() {
        // Produces JSON-like text; prices and weight are left out.
        return "{" +
                "\"max\":" + max +
                ", \"min\":" + min +
                ", \"order\":" + order +
                ", \"price\":" + price +
                ", \"id\":\"" + id + "\"" +
                ", \"id\":\"" + id + "\"" +
                ", \"title\":\"" + title + "\"" +
                '}';
    }
}
