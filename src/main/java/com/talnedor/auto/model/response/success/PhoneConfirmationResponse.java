package com.talnedor.auto.model.response.success;

import qa.a_2;
import qa.c_2;

/**
 * Reads client_id, token and the access and refresh tokens, all readable by subclasses.
 */
public class PhoneConfirmationResponse extends SuccessResponse {

    @a_2
    @c_2("client_id")
    protected String client_id;

    @a_2
    @c_2("token")
    protected String token;

    @a_2
    @c_2("access_token")
    protected String clientAccessToken;

    @a_2
    @c_2("refresh_token")
    protected String clientRefreshToken;

    /**
     * Prints only success and description. The tokens are left out of the text.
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
