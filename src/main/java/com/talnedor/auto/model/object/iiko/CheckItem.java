/*
 * Holds one bill line that Gson reads, with its modifiers nested as further CheckItem objects to
 * any depth.
 */
package com.talnedor.auto.model.object.iiko;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a venue bill: the dish, how many, the line sum and the modifiers taken with it
 * (themselves lines of the same shape).
 */
public class CheckItem {

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * amount is a long count while sum is a double. Missing keys give 0 for both.
     */
    @Expose
    @SerializedName("amount")
    private long amount;

    @Expose
    @SerializedName("sum")
    private double sum;

    /**
     * Recursive: a modifier can carry its own modifiers list, so walking a line means going down
     * until a list is null or empty. Null when the key is absent.
     */
    @Expose
    @SerializedName("modifiers")
    private List<CheckItem> modifiers;

    public CheckItem() {
    }

    public String getName() {
        return name;
    }

    public long getAmount() {
        return amount;
    }

    public double getSum() {
        return sum;
    }

    public List<CheckItem> getModifiers() {
        return modifiers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setModifiers(List<CheckItem> modifiers) {
        this.modifiers = modifiers;
    }
}
