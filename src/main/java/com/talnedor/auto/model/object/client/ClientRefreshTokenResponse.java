package com.talnedor.auto.model.object.client;

import qa.FieldName;
import qa.JsonField;

/**
 * A model object that contains the access token and the refresh token.
 */
public class ClientRefreshTokenResponse {

  /**
   * Filled from the access_token and refresh_token keys. The fields are protected so subclasses
   * can set them directly.
   */
  @JsonField
  @FieldName("access_token") protected String clientAccessToken;
  @JsonField
  @FieldName("refresh_token") protected String clientRefreshToken;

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
