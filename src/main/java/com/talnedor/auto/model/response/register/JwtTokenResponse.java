/*
 * Holds the single token string read from the "token" key. Nothing here adds the Bearer prefix or
 * checks the token, and the token stays null if the key is missing.
 */
package com.talnedor.auto.model.response.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The token the config server issues; it is sent as "Bearer &lt;token&gt;".
 */
public class JwtTokenResponse {

    @Expose
    @SerializedName("token")
    private String token;

    public JwtTokenResponse() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
