/*
 * Reads the is_sms_verification_enabled flag from the card settings reply.
 */
package com.talnedor.auto.model.object.iiko;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Loyalty card settings of the company: whether signing in with the card asks for an SMS code.
 */
public class IikoCardSettings {

    /**
     * A primitive, so a missing key leaves it false, which means no SMS step. Its getter is named
     * isIsSmsVerificationEnabled.
     */
    @Expose
    @SerializedName("is_sms_verification_enabled")
    private boolean isSmsVerificationEnabled;

    public IikoCardSettings() {
    }

    public boolean isIsSmsVerificationEnabled() {
        return isSmsVerificationEnabled;
    }

    public void setIsSmsVerificationEnabled(boolean isSmsVerificationEnabled) {
        this.isSmsVerificationEnabled = isSmsVerificationEnabled;
    }
}
