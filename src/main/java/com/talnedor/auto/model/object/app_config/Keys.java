/*
 * Collects the third-party service keys from the app config: plain strings for most services, plus
 * nested Firebase and Facebook objects. Every getter returns its field unchanged, except the
 * AppMetrica and Yandex Maps getters, which return a fixed placeholder string when the value is
 * null or empty, so those two never return null. Setters store values as given.
 */
package com.talnedor.auto.model.object.app_config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Keys {

    @Expose
    @SerializedName(value = "appmetrica_key")
    private String appmetricaKey;
    @Expose
    @SerializedName(value = "aws")
    private String aws;
    @Expose
    @SerializedName(value = "stripe")
    private String stripe;
    /**
     * Firebase settings arrive as an object whose "android" key holds the platform values,
     * unwrapped through AndroidPlatform.
     */
    @Expose
    @SerializedName(value = "firebase")
    private AndroidPlatform firebase;
    @Expose
    @SerializedName(value = "branch")
    private String branch;
    @Expose
    @SerializedName(value = "hcaptcha")
    private String hcaptcha;
    @Expose
    @SerializedName(value = "facebook")
    private FacebookKeys facebookKeys;
    @Expose
    @SerializedName(value = "paypal")
    private String paypal;
    @Expose
    @SerializedName(value = "yandex_maps")
    private String yandexMaps;

    public String getAppmetricaKey() {
        // Both null and "" return the placeholder, while any non-empty value, even whitespace, is
        // returned as is.
        return this.appmetricaKey == null || this.appmetricaKey.isEmpty() ? "YOUR_APPMETRICA_API_KEY" : this.appmetricaKey;
    }

    public String getAws() {
        return aws;
    }


    public String getBranch() {
        return branch;
    }

    public FacebookKeys getFacebookKeys() {
        return facebookKeys;
    }

    public AndroidPlatform getFirebase() {
        return firebase;
    }

    public String getHcaptcha() {
        return hcaptcha;
    }

    public String getPaypal() {
        return paypal;
    }

    public String getStripe() {
        return stripe;
    }

    public String getYandexMaps() {
        // Same null-or-empty rule as getAppmetricaKey, with its own placeholder.
        return this.yandexMaps == null || this.yandexMaps.isEmpty() ? "YOUR_YANDEX_MAPS_API_KEY" : this.yandexMaps;
    }


    public void setAppmetricaKey(String appmetricaKey) {
        // Storing null or "" here brings the placeholder back on the next get.
        this.appmetricaKey = appmetricaKey;
    }

    public void setAws(String aws) {
        this.aws = aws;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setFacebookKeys(FacebookKeys facebookKeys) {
        this.facebookKeys = facebookKeys;
    }

    public void setFirebase(AndroidPlatform firebase) {
        this.firebase = firebase;
    }

    public void setHcaptcha(String hcaptcha) {
        this.hcaptcha = hcaptcha;
    }

    public void setPaypal(String paypal) {
        this.paypal = paypal;
    }

    public void setStripe(String stripe) {
        this.stripe = stripe;
    }

    public void setYandexMaps(String yandexMaps) {
        this.yandexMaps = yandexMaps;
    }
}
