/*
 * Gson-mapped share content made up of an image, a promo code, a text and a list of per-channel
 * URL items.
 */
package com.talnedor.auto.model.response.share_get;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareGetResponse {
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("promo_code")
    private String promoCode;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("urls")
    private List<UrlsItem> urls;

    @Override
    public String toString() {
        return
                "ShareGetResponse{" +
                        "image = '" + image + '\'' +
                        ",urls = '" + urls + '\'' +
                        ",promo_code = '" + promoCode + '\'' +
                        ",text = '" + text + '\'' +
                        "}";
    }

    public String getImage() {
        return image;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the stored list itself, so any change made through it alters this response.
     */
    public List<UrlsItem> getUrls() {
        return urls;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public void setPromoCode(final String promoCode) {
        this.promoCode = promoCode;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setUrls(final List<UrlsItem> urls) {
        this.urls = urls;
    }
}
