/*
 * Holds barcode details read from JSON by Gson: an image URL under image_url and a numeric
 * expires_in value, with plain accessors and a toString that prints both fields for logs.
 */
package com.talnedor.auto.model.object.platius;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarCodeInfo {

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Kept as a long with no unit conversion here, so callers get the number exactly as the JSON
     * gave it.
     */
    @Expose
    @SerializedName("expires_in")
    private long expiresIn;

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "BarCodeInfo{" +
                "imageUrl='" + imageUrl + '\'' +
                ", expiresIn=" + expiresIn +
                '}';
    }
}
