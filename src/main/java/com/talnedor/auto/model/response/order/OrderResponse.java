package com.talnedor.auto.model.response.order;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import qa.a_2;
import qa.c_2;

public class OrderResponse {
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("number")
    private String number;
    @a_2
    @c_2("order_id")
    private String orderId;

    /**
     * The numbered title is used only when number is non-null, non-empty and not "nan" in any
     * case. For example, "NaN" or "" give the plain success text.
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
     * False for both a null and an empty message.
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
