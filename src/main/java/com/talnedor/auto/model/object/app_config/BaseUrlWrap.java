/*
 * Gives Gson a target for the url key of the config reply, and lets code build one from a URL it
 * already has.
 */
package com.talnedor.auto.model.object.app_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The base URL of the company's backend, as the config server gives it.
 */
public class BaseUrlWrap {

    /**
     * Null when the reply has no url key.
     */
    @Expose
    @SerializedName("url")
    private String url;

    public BaseUrlWrap() {
    }

    public BaseUrlWrap(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "BaseUrlWrap{url='" + url + "'}";
    }
}
