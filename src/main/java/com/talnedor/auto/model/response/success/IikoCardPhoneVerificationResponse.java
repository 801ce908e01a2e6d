package com.talnedor.auto.model.response.success;

/**
 * Phone verification result that adds nothing beyond the inherited success flag and description.
 */
public class IikoCardPhoneVerificationResponse extends SuccessResponse {


    @Override
    public String toString() {
        return "IikoCardPhoneVerificationResponse{" +
                "description='" + description + '\'' +
                ", success=" + success +
                '}';
    }
}
