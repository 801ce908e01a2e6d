/*
 * Wraps a list of payments so that filling the form field from it yields JSON text.
 */
package com.talnedor.auto.model.object.iiko;

import com.google.gson.Gson;

import java.util.List;

/**
 * The payments sent with a bill update. It goes in a form field, which Retrofit fills from
 * toString, so toString gives the payments as a JSON array.
 */
public class IikoCardUpdateOrderPayments {
    /**
     * One instance is shared by all objects of this class, and Gson is thread-safe. A plain Gson
     * writes each non-null field under its SerializedName key and leaves out nulls, so a payment
     * without a campaign prints as [{"wallet_id":"w","sum":100.0}].
     */
    private static final Gson gson = new Gson();

    private final List<IikoCardUpdateOrderPayment> payments;

    public IikoCardUpdateOrderPayments(List<IikoCardUpdateOrderPayment> payments) {
        this.payments = payments;
    }

    public List<IikoCardUpdateOrderPayment> getPayments() {
        return payments;
    }

    @Override
    public String toString() {
        return gson.toJson(payments);
    }
}
