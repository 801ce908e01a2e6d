/*
 * Lets Gson read the payment types reply by mapping the payment_types key onto a list of
 * PaymentMethod.
 */
package com.talnedor.auto.model.arraywrap;

import com.talnedor.auto.model.object.payment.PaymentMethod;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payment types reply: the list under "payment_types".
 */
public class Payments {

    /**
     * The Java name differs from the JSON key, so a change of key means changing the annotation,
     * not the field. Null when the key is missing.
     */
    @Expose
    @SerializedName("payment_types")
    private List<PaymentMethod> payments;

    public Payments() {
    }

    public Payments(List<PaymentMethod> payments) {
        this.payments = payments;
    }

    public List<PaymentMethod> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentMethod> payments) {
        this.payments = payments;
    }

    @Override
    public String toString() {
        return "Payments{payments=" + payments + '}';
    }
}
