/*
 * Gives Gson a target for the phone, email and location keys of an organization's contacts.
 */
package com.talnedor.auto.model.object.iiko;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contacts of a loyalty-system organization: phone, e-mail and location text.
 */
public class Contact {
    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("location")
    private String location;

    /**
     * Only Gson or the setters fill the fields, and each one stays null when its key is missing
     * from the reply.
     */
    public Contact() {
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getLocation() {
        return location;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
