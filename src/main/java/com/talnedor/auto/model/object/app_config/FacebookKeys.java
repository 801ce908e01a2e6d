/*
 * Holds the two Facebook credentials from the keys config, the app id and the client token, with
 * plain getters and setters.
 */
package com.talnedor.auto.model.object.app_config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class FacebookKeys {

    @Expose
    @SerializedName(value = "app_id")
    private String appId;
    @Expose
    @SerializedName(value = "client_token")
    private String clientToken;


    /**
     * There is no no-argument constructor, so Gson builds instances without calling this one and
     * sets the fields directly from JSON.
     */
    public FacebookKeys(String appId, String clientToken) {
        this.appId = appId;
        this.clientToken = clientToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getClientToken() {
        return clientToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }
}
