package com.talnedor.auto.model.response.success;

import qa.a_2;
import qa.c_2;

/**
 * Adds the text from "sms_text". It is read out only through toString.
 */
public class GiftResponse extends SuccessResponse {
    @a_2
    @c_2("sms_text")
    private String smsText;

    @Override
    public String toString() {
        return "GiftResponse{" +
                "success=" + success +
                ", description='" + description + '\'' +
                ", smsText='" + smsText + '\'' +
                '}';
    }

    public void setSmsText(String smsText) {
        this.smsText = smsText;
    }
}
