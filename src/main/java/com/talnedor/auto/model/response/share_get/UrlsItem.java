/*
 * Gson-mapped pairing of an integer channel with its URL, used inside the share response's URL
 * list.
 */
package com.talnedor.auto.model.response.share_get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlsItem {
    @Expose
    @SerializedName("channel")
    private int channel;
    @Expose
    @SerializedName("url")
    private String url;

    @Override
    public String toString() {
        return
                "UrlsItem{" +
                        "channel = '" + channel + '\'' +
                        ",url = '" + url + '\'' +
                        "}";
    }

    public int getChannel() {
        return channel;
    }

    public String getUrl() {
        return url;
    }

    public void setChannel(final int channel) {
        this.channel = channel;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
