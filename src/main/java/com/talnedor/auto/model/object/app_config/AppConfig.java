/*
 * Top-level app settings read by Gson: payment and push service types as integers, nested key and
 * phone objects, and two feature flags. Plain getters and setters expose each value, and toString
 * prints all six.
 */
package com.talnedor.auto.model.object.app_config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AppConfig {
    /**
     * The integer codes here and in remotePushService are kept as given; a missing key leaves 0.
     */
    @Expose
    @SerializedName(value = "acquiring_service_type")
    private int acquiringServiceType;
    @Expose
    @SerializedName(value = "keys")
    private Keys keys;
    /**
     * Stays null when the JSON lacks this object, so callers of getPhone must expect null.
     */
    @Expose
    @SerializedName(value = "phone")
    private Phone phone;
    @Expose
    @SerializedName(value = "remote_push_service")
    private int remotePushService;
    /**
     * A missing flag reads as false, the boolean default, because no constructor sets it.
     */
    @Expose
    @SerializedName(value = "has_cities")
    private boolean hasCities;
    @Expose
    @SerializedName(value = "has_companies")
    private boolean hasCompanies;


    @Override
    public String toString() {
        // Each value is wrapped in single quotes after its JSON key name, so a null nested object
        // shows as 'null'.
        return "AppConfig{" +
                "remote_push_service = '" + remotePushService + '\'' +
                ",phone = '" + phone + '\'' +
                ",keys = '" + keys + '\'' +
                ",has_cities = '" + hasCities + '\'' +
                ",has_companies = '" + hasCompanies + '\'' +
                ",acquiring_service_type = '" + acquiringServiceType +
                "'}";
    }


    public int getAcquiringServiceType() {
        return acquiringServiceType;
    }

    public Keys getKeys() {
        return keys;
    }

    public Phone getPhone() {
        return phone;
    }

    public int getRemotePushService() {
        return remotePushService;
    }

    public boolean isHasCities() {
        return hasCities;
    }

    public boolean isHasCompanies() {
        return hasCompanies;
    }

    public void setAcquiringServiceType(int acquiringServiceType) {
        this.acquiringServiceType = acquiringServiceType;
    }

    public void setHasCities(boolean hasCities) {
        this.hasCities = hasCities;
    }

    public void setHasCompanies(boolean hasCompanies) {
        this.hasCompanies = hasCompanies;
    }

    public void setKeys(Keys keys) {
        this.keys = keys;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setRemotePushService(int remotePushService) {
        this.remotePushService = remotePushService;
    }
}
