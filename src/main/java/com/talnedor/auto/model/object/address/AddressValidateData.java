/*
 * Holds a validation result that Gson reads: the country, city, street and home that were checked,
 * their latitude and longitude, and an AddressState. getAddressData and getCoordinates turn it
 * into the model types used elsewhere, each call building a new object. Equality and hashing
 * consider only the four address strings, and isValid needs state to be present.
 */
package com.talnedor.auto.model.object.address;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AddressValidateData {
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("home")
    private String home;
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lon")
    private double lon;
    @Expose
    @SerializedName("state")
    private AddressState state;
    @Expose
    @SerializedName("street")
    private String street;

    @Override
    public String toString() {
        return "{\"city\":\"" + this.city + "\", \"street\":\"" + this.street + "\", \"home\":\"" + this.home + "\"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddressValidateData that = (AddressValidateData) o;
        // state, lat and lon are left out, so two results for the same address text are equal even
        // if one is valid and the other is not.
        if (!Objects.equals(this.country, that.country) || !Objects.equals(this.city, that.city) || !Objects.equals(this.street, that.street) || !Objects.equals(this.home, that.home)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.country, this.city, this.street, this.home);
    }

    public AddressData getAddressData() {
        // Uses the four-part constructor, so the AddressData gets lat and lon of 0.0 and null for
        // its other parts, even though this object holds coordinates. Those have to be fetched
        // separately through getCoordinates.
        return new AddressData(this.country, this.city, this.street, this.home);
    }

    public String getCity() {
        return this.city;
    }

    public Coordinates getCoordinates() {
        return new Coordinates(this.lat, this.lon);
    }

    public String getCountry() {
        return this.country;
    }

    public String getHome() {
        return this.home;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public AddressState getState() {
        return this.state;
    }

    public String getStreet() {
        return this.street;
    }

    public boolean isValid() {
        // state must be set first: a null state throws NullPointerException, while INCOMPLETE and
        // INVALID both give false.
        return this.state.equals(AddressState.VALID);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setState(AddressState state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
