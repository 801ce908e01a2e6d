/*
 * The reply to a payment reversal, which is only read after Gson fills it. isSuccess reduces it to
 * a check of the error code.
 */
package com.talnedor.auto.model.object.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The acquirer's reply to reversing (cancelling) a payment: error code 0 means it was reversed.
 */
public class ReverseResponse {

    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public ReverseResponse() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * errorCode is a primitive, so a reply without it also reads as 0 and counts as success.
     */
    public boolean isSuccess() {
        return errorCode == 0;
    }
}
