/*
 * Gson fills the two protected fields from the "access_token" and "refresh_token" keys of a token
 * reply, and subclasses may reach them directly; both stay null when the keys are absent.
 */
package com.talnedor.auto.model.object.client;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * A model object that contains the access token and the refresh token.
 */
public class ClientRefreshTokenResponse {

  @Expose
  @SerializedName("access_token") protected String clientAccessToken;
  @Expose
  @SerializedName("refresh_token") protected String clientRefreshToken;

  public String getClientAccessToken() {
    return clientAccessToken;
  }

  public String getClientRefreshToken() {
    return clientRefreshToken;
  }

  public void setClientAccessToken(String clientAccessToken) {
    this.clientAccessToken = clientAccessToken;
  }

  public void setClientRefreshToken(String clientRefreshToken) {
    this.clientRefreshToken = clientRefreshToken;
  }
}
