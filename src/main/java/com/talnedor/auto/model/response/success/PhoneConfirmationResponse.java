/*
 * Gson-mapped phone confirmation result with a client id, a token, and access and refresh tokens,
 * all read-only here.
 */
package com.talnedor.auto.model.response.success;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneConfirmationResponse extends SuccessResponse {

    /**
     * Has no setters, so this field and the tokens below are filled only by deserialization.
     */
    @Expose
    @SerializedName("client_id")
    protected String client_id;

    @Expose
    @SerializedName("token")
    protected String token;

    @Expose
    @SerializedName("access_token")
    protected String clientAccessToken;

    @Expose
    @SerializedName("refresh_token")
    protected String clientRefreshToken;

    /**
     * Prints only success and description, leaving the ids and tokens out.
     */
    @Override
    public String toString() {
        return "PhoneConfirmationResponse{" +
                "success = '" + success + '\'' +
                ",description = '" + description + '\'' +
                "}";
    }

    public String getClientAccessToken() {
        return clientAccessToken;
    }

    public String getClientId() {
        return client_id;
    }

    public String getClientRefreshToken() {
        return clientRefreshToken;
    }

    public String getToken() {
        return token;
    }
}
