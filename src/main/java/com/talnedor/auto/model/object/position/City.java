/*
 * Gson maps id and city to the keys city_id and city_title, so stored JSON has to use those names.
 * The two-argument constructor builds a city directly. equals and hashCode are built over the same
 * two fields and agree, so a city works as a set or map key as long as neither field changes.
 */
package com.talnedor.auto.model.object.position;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city that venues belong to, built from a Position and stored locally as JSON. getCity gives
 * the city's name. Equality uses id and name; equalsID uses the id alone.
 */
public class City {

    @Expose
    @SerializedName("city_id")
    private String id;

    @Expose
    @SerializedName("city_title")
    private String city;

    public City() {
    }

    public City(String id, String city) {
        this.id = id;
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * A null argument gives false. Two cities whose ids are both null match, whatever their
     * titles.
     */
    public boolean equalsID(City other) {
        return other != null && Objects.equals(id, other.id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This compares the exact class, so a subclass instance never equals a City.
        if (o == null || getClass() != o.getClass()) return false;
        City other = (City) o;
        return Objects.equals(id, other.id) && Objects.equals(city, other.city);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, city);
    }

    @Override
    public String toString() {
        return "City{id='" + id + "', city='" + city + "'}";
    }
}
