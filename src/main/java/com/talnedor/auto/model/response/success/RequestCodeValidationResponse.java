/*
 * Code validation result that adds nothing beyond the inherited success flag and description.
 */
package com.talnedor.auto.model.response.success;

public class RequestCodeValidationResponse extends SuccessResponse {


    @Override
    public String toString() {
        return "RequestCodeValidationResponse{" +
                "success = '" + success + '\'' +
                ",description = '" + description + '\'' +
                "}";
    }


}
