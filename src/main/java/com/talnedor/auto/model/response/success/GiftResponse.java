/*
 * Success response that also carries the SMS text sent with a gift.
 */
package com.talnedor.auto.model.response.success;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftResponse extends SuccessResponse {
    @Expose
    @SerializedName("sms_text")
    private String smsText;

    @Override
    public String toString() {
        return "GiftResponse{" +
                "success=" + success +
                ", description='" + description + '\'' +
                ", smsText='" + smsText + '\'' +
                '}';
    }

    /**
     * smsText can only be set; it is read back only through toString.
     */
    public void setSmsText(String smsText) {
        this.smsText = smsText;
    }
}
