/*
 * Gson-mapped order result with a message, an order number and an order id, plus helpers that
 * build the success title and check whether a message is present.
 */
package com.talnedor.auto.model.response.order;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("order_id")
    private String orderId;

    /**
     * A number that is null, empty or "nan" in any letter case gives the generic success string;
     * otherwise the number fills the format string, so "42" is inserted into
     * basket_status_success_number.
     */
    public String getSuccessTitle() {
        if (number != null
                && !number.isEmpty()
                && !number.equalsIgnoreCase("nan")) {
            return String.format(AutoApplication.getResourceString(R.string.basket_status_success_number), this.number);
        } else {
            return AutoApplication.getResourceString(R.string.basket_status_success);
        }
    }

    public String getMessage() {
        return message;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Both null and "" count as no message.
     */
    public boolean hasMessage() {
        return message != null && !message.isEmpty();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
