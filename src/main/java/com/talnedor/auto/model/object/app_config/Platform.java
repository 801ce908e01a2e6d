/*
 * Holds one platform's app settings as parsed by Gson: the keys and ids, a color model, the menu
 * configuration and the basket configuration. Gson fills each field from the JSON key named in its
 * @SerializedName. When Gson is built to require @Expose, only annotated fields are read and
 * written, and all the fields here are annotated. The getters and setters only read and assign the
 * fields, and toString prints a labelled summary.
 */
package com.talnedor.auto.model.object.app_config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Platform {
    @SerializedName("api_key")
    @Expose
    private String apiKey;

    @SerializedName("bundle_id")
    @Expose
    private String bundleId;

    /**
     * The JSON key differs from the field name. Renaming the field leaves parsing as it is, while
     * changing the key string stops existing JSON from filling it.
     */
    @SerializedName("color_reborn")
    @Expose
    private ColorModel color;

    @SerializedName("gcm_sender_id")
    @Expose
    private String gcmSenderId;

    @SerializedName("google_app_id")
    @Expose
    private String googleAppId;

    /**
     * This field is filled from "menu_reborn", not "menu", so JSON that uses the plain key leaves
     * it null.
     */
    @SerializedName("menu_reborn")
    @Expose
    private MenuConfig menuConfig;

    @SerializedName("basket")
    @Expose
    private BasketConfig basketConfig;

    public String getApiKey() {
        return apiKey;
    }

    public BasketConfig getBasketConfig() {
        return basketConfig;
    }

    public String getBundleId() {
        return bundleId;
    }

    public ColorModel getColor() {
        return color;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }

    public MenuConfig getMenuConfig() {
        return menuConfig;
    }

    public void setApiKey(String value) {
        apiKey = value;
    }

    public void setBasketConfig(BasketConfig value) {
        basketConfig = value;
    }

    public void setBundleId(String value) {
        bundleId = value;
    }

    public void setColor(ColorModel value) {
        color = value;
    }

    public void setGcmSenderId(String value) {
        gcmSenderId = value;
    }

    public void setGoogleAppId(String value) {
        googleAppId = value;
    }

    public void setMenuConfig(MenuConfig value) {
        menuConfig = value;
    }

    @Override
    public String toString() {
        // The summary is labelled "Android" and leaves out basketConfig. Null fields print as the
        // text null.
        return "Android{"
                + "google_app_id = '" + googleAppId + '\''
                + ",gcm_sender_id = '" + gcmSenderId + '\''
                + ",api_key = '" + apiKey + '\''
                + ",bundle_id = '" + bundleId + '\''
                + ",color = '" + color + '\''
                + ",menu = '" + menuConfig + '\''
                + '}';
    }
}
