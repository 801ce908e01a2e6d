/*
 * Gson model for one option within a modifier group, carrying display text, a picture, a default
 * flag, a single price and a price list, a weight and an order key. Fields are bound to JSON keys
 * by @SerializedName, and @Expose marks them for Gson builders that skip unexposed fields. Choices
 * sort by ascending order.
 */
package com.talnedor.auto.model.object.modifier;

import com.talnedor.auto.model.object.menu.Price;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Choice implements Comparable<Choice> {
    @Expose @SerializedName("picture")
    private String picture;
    @Expose @SerializedName("description")
    private String description;
    @Expose @SerializedName("title")
    private String title;
    /**
     * The JSON key "default" is a Java keyword, so it maps to a field with a different name.
     */
    @Expose @SerializedName("default")
    private boolean defaultChoice;
    @Expose @SerializedName("price")
    private double price;
    @Expose @SerializedName("order")
    private int order;
    @Expose @SerializedName("prices")
    private List<Price> prices;
    @Expose @SerializedName("id")
    private String id;
    @Expose @SerializedName("weight")
    private double weight;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Gson uses this no-argument constructor when building objects from JSON, then fills the
     * fields by reflection.
     */
    public Choice() {

    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDefaultChoice() {
        return defaultChoice;
    }

    public void setDefaultChoice(boolean defaultChoice) {
        this.defaultChoice = defaultChoice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    @Override
    public int compareTo(Choice o) {
        // Compares only order, so choices with equal order compare as 0 and keep their relative
        // place in a stable sort such as Collections.sort; for example, orders 2, 1, 2 sort to 1,
        // 2, 2.
        return Integer.compare(order, o.order);
    }

    @Override
    public String toString() {
        return "Choice{" +
                "picture='" + picture + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", defaultChoice=" + defaultChoice +
                ", price=" + price +
                ", order=" + order +
                ", prices=" + prices +
                ", id='" + id + '\'' +
                '}';
    }
}
