package com.talnedor.auto.model.response.success;

import com.talnedor.auto.model.object.client.Guest;

import qa.a_2;
import qa.c_2;

/**
 * Phone confirmation reply carrying the client id, the guest and the access and refresh tokens.
 */
public class IikoCardPhoneConfirmationResponse extends SuccessResponse {

    @a_2
    @c_2("client_id")
    private String clientId;

    @a_2
    @c_2("guest")
    private Guest guest;

    @a_2
    @c_2("access_token")
    protected String clientAccessToken;

    @a_2
    @c_2("refresh_token")
    protected String clientRefreshToken;

    /**
     * Prints only success and description. Tokens, client id and guest are left out of the text.
     */
    @Override
    public String toString() {
        return "IikoCardPhoneConfirmationResponse{" +
                "success=" + success +
                ", description='" + description + '\'' +
                '}';
    }

    public String getClientAccessToken() {
        return clientAccessToken;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientRefreshToken() {
        return clientRefreshToken;
    }

    public Guest getGuest() {
        return guest;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }
}
