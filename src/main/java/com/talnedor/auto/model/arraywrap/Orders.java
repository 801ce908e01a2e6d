/*
 * Lets Gson read the order history into a typed list of Order held under the orders key.
 */
package com.talnedor.auto.model.arraywrap;

import com.talnedor.auto.model.object.order.Order;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The order history reply: the list under "orders".
 */
public class Orders {

    /**
     * Null when the key is absent. The constructor, getter and setter pass the same list through
     * without copying it.
     */
    @Expose
    @SerializedName("orders")
    private List<Order> orders;

    public Orders() {
    }

    public Orders(List<Order> orders) {
        this.orders = orders;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    @Override
    public String toString() {
        return "Orders{orders=" + orders + '}';
    }
}
