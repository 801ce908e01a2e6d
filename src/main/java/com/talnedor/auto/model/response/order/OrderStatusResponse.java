/*
 * A wrapper that Gson fills from a JSON object whose "order" key holds the order. getOrder returns
 * null when that key is absent.
 */
package com.talnedor.auto.model.response.order;

import com.talnedor.auto.model.object.order.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status reply for one order: the order with its current status.
 */
public class OrderStatusResponse {

    @Expose
    @SerializedName("order")
    private Order order;

    public OrderStatusResponse() {
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
