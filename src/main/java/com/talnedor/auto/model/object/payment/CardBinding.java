/*
 * A bound card from the payment status reply, plus a local id. Gson fills it through the empty
 * constructor, and the setters allow building one in code. Cards can be matched in two ways.
 * equalsID compares only the local id. equals and hashCode use id, bindingId and pan and agree
 * with each other, so the same card from two replies with different order numbers or errors still
 * counts as equal.
 */
package com.talnedor.auto.model.object.payment;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment card bound to the client, as the payment status reply gives it: the binding id and
 * masked card number, the order it was bound with, and the acquirer's error code and text (code 0
 * means success). id is the local key under which the card is stored on the device.
 */
public class CardBinding {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("bindingId")
    private String bindingId;

    @Expose
    @SerializedName("pan")
    private String pan;

    @Expose
    @SerializedName("orderNumber")
    private String orderNumber;

    /**
     * A primitive, so a reply without this key reads as 0, the same value as success.
     */
    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Expose
    @SerializedName("errorMessage")
    private String errorText;

    public CardBinding() {
    }

    public String getId() {
        return id;
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getPan() {
        return pan;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * A null argument gives false. Two bindings whose ids are both null match.
     */
    public boolean equalsID(CardBinding other) {
        return other != null && Objects.equals(id, other.id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This compares the exact class, so a subclass instance never equals a CardBinding and
        // equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        CardBinding other = (CardBinding) o;
        return Objects.equals(id, other.id) && Objects.equals(bindingId, other.bindingId)
                && Objects.equals(pan, other.pan);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, bindingId, pan);
    }

    @Override
    public String toString() {
        return "CardBinding{id='" + id + "', bindingId='" + bindingId + "', pan='" + pan
                + "', orderNumber='" + orderNumber + "', errorCode=" + errorCode
                + ", errorText='" + errorText + "'}";
    }
}
