/*
 * Gives Gson a target for the client_id, access_token and refresh_token keys. Any key missing from
 * the reply leaves its field null.
 */
package com.talnedor.auto.model.object.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to creating or updating a client: its id and the access and refresh tokens to use
 * from then on.
 */
public class ClientResponse {

    @Expose
    @SerializedName("client_id")
    private String clientId;

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * No constructor takes values, so only Gson or the setters fill the fields.
     */
    public ClientResponse() {
    }

    public String getClientId() {
        return clientId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
