package com.talnedor.auto.model.object.app_config;

import json.FieldName;
import json.JsonField;

public class Platform {
    @FieldName("api_key")
    @JsonField
    private String apiKey;

    @FieldName("bundle_id")
    @JsonField
    private String bundleId;

    /**
     * The JSON key is color_reborn, and the menu uses menu_reborn. A plain color or menu key does
     * not fill these fields.
     */
    @FieldName("color_reborn")
    @JsonField
    private ColorModel color;

    @FieldName("gcm_sender_id")
    @JsonField
    private String gcmSenderId;

    @FieldName("google_app_id")
    @JsonField
    private String googleAppId;

    @FieldName("menu_reborn")
    @JsonField
    private MenuConfig menuConfig;

    @FieldName("basket")
    @JsonField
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
        // The label is the fixed text Android whatever the platform is. A null value prints as
        // 'null' inside the quotes.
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
