package com.talnedor.auto.model.response.success;

/**
 * Order update result that adds nothing beyond the inherited success flag and description.
 */
public class IikoCardUpdateOrderResponse extends SuccessResponse {


    @Override
    public String toString() {
        return "IikoCardUpdateOrderResponse{" +
                "success = '" + success + '\'' +
                ",description = '" + description + '\'' +
                "}";
    }


}
