package com.talnedor.auto.model.response.share_get;

import java.util.List;

import qa.a_2;
import qa.c_2;

/**
 * Share content: image, promo code, text and a list of per-channel links. urls is null until set.
 */
public class ShareGetResponse {
    @a_2
    @c_2("image")
    private String image;
    @a_2
    @c_2("promo_code")
    private String promoCode;
    @a_2
    @c_2("text")
    private String text;
    @a_2
    @c_2("urls")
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
     * Returns the stored list itself, so changes made through it show here.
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

    /**
     * Keeps the given list as is, without copying it.
     */
    public void setUrls(final List<UrlsItem> urls) {
        this.urls = urls;
    }
}
