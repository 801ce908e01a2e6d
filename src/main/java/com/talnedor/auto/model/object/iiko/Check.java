/*
 * Holds a venue bill that Gson reads, with its lines as CheckItem objects and its totals as whole
 * numbers.
 */
package com.talnedor.auto.model.object.iiko;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bill opened at a venue, as the card check-in gives it: order id and number, the waiter, the
 * lines, and the sum before and after discounts.
 */
public class Check {

    @Expose
    @SerializedName("order_id")
    private String orderId;

    /**
     * number is a long and orderId a string. Missing keys give 0 for the numbers and null for the
     * strings and the item list.
     */
    @Expose
    @SerializedName("number")
    private long number;

    @Expose
    @SerializedName("waiter_name")
    private String waiterName;

    /**
     * The discount is the difference between the two totals: a sum of 1500 and a sumAfterDiscount
     * of 1350 give 150.
     */
    @Expose
    @SerializedName("sum")
    private long sum;

    @Expose
    @SerializedName("sum_after_discount")
    private long sumAfterDiscount;

    @Expose
    @SerializedName("items")
    private List<CheckItem> checkItems;

    public Check() {
    }

    public String getOrderId() {
        return orderId;
    }

    public long getNumber() {
        return number;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public long getSum() {
        return sum;
    }

    public long getSumAfterDiscount() {
        return sumAfterDiscount;
    }

    public List<CheckItem> getCheckItems() {
        return checkItems;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public void setSumAfterDiscount(long sumAfterDiscount) {
        this.sumAfterDiscount = sumAfterDiscount;
    }

    public void setCheckItems(List<CheckItem> checkItems) {
        this.checkItems = checkItems;
    }

    @Override
    public String toString() {
        // CheckItem has no toString of its own, so each line prints as Object's class name and
        // hash.
        return "Check{orderId='" + orderId + "', number=" + number + ", waiterName='" + waiterName
                + "', sum=" + sum + ", sumAfterDiscount=" + sumAfterDiscount + ", items=" + checkItems + '}';
    }
}
