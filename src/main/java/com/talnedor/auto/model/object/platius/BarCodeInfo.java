package com.talnedor.auto.model.object.platius;

import qa.a_2;
import qa.c_2;

/**
 * Barcode image address and its expiry value; expiresIn stays 0 until set, and toString prints
 * both fields.
 */
public class BarCodeInfo {

    @a_2
    @c_2("image_url")
    private String imageUrl;

    @a_2
    @c_2("expires_in")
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
