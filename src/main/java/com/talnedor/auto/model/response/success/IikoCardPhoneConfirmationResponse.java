package com.talnedor.auto.model.response.success;

import com.talnedor.auto.model.object.client.Guest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped result of a phone confirmation that returns a client id, guest details, and access
 * and refresh tokens on top of the inherited status fields.
 */
public class IikoCardPhoneConfirmationResponse extends SuccessResponse {

    @Expose
    @SerializedName("client_id")
    private String clientId;

    @Expose
    @SerializedName("guest")
    private Guest guest;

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
