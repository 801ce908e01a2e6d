/*
 * Stores one postal address as separate string parts plus latitude and longitude, and turns them
 * into display strings. getFormattedAddress joins just street and home. getFormattedAddressFull
 * joins the parts from street through comment, and getFormattedAddressComplete adds country and
 * city in front; both drop null or empty parts through the same non-empty test. equals and
 * hashCode cover all fourteen fields, while equalsFields ignores id and the coordinates. Gson
 * fills the fields by their @SerializedName keys, and clone copies every field through the copy
 * constructor.
 */
package com.talnedor.auto.model.object.address;

import java.util.Objects;
import java.util.StringJoiner;
import java.util.stream.Stream;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AddressData implements Cloneable {
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("country")
    private String country;
    /**
     * The JSON key is entranceNumber, not entrance, so payloads must use that name for this field
     * to be filled.
     */
    @Expose
    @SerializedName("entranceNumber")
    private String entrance;
    @Expose
    @SerializedName("flat")
    private String flat;
    @Expose
    @SerializedName("floor")
    private String floor;
    @Expose
    @SerializedName("home")
    private String home;
    @Expose
    @SerializedName("housing")
    private String housing;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("intercom")
    private String intercom;
    /**
     * These primitive coordinates default to 0.0 when they are absent from the JSON or when the
     * four-part constructor is used.
     */
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lon")
    private double lon;
    @Expose
    @SerializedName("metro")
    private String metro;
    @Expose
    @SerializedName("street")
    private String street;

    /**
     * Leaves the other string parts null and sets lat and lon to 0.0.
     */
    public AddressData(String country, String city, String street, String home) {
        this.country = country;
        this.city = city;
        this.street = street;
        this.home = home;
    }

    public AddressData(String country, String city, String street, String home, String housing, String flat, String metro, String comment, String intercom, String entrance, String floor, String id, double lat, double lon) {
        this.country = country;
        this.city = city;
        this.street = street;
        this.home = home;
        this.housing = housing;
        this.flat = flat;
        this.metro = metro;
        this.comment = comment;
        this.intercom = intercom;
        this.entrance = entrance;
        this.floor = floor;
        this.id = id;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Every field is a String or a double, so copying the values gives an independent object.
     * other must not be null.
     */
    public AddressData(AddressData other) {
        this(other.country, other.city, other.street, other.home, other.housing, other.flat, other.metro, other.comment, other.intercom, other.entrance, other.floor, other.id, other.lat, other.lon);
    }

    /**
     * Both public tests treat null and the empty string as missing, but count a whitespace-only
     * value such as " " as present.
     */
    public static boolean isNonEmptyForComplete(String value) {
        return checkNonEmptyForComplete(value);
    }

    public static boolean isNonEmptyForFull(String value) {
        return checkNonEmptyForFull(value);
    }

    private static boolean checkNonEmptyForComplete(String value) {
        return value != null && !value.isEmpty();
    }

    private static boolean checkNonEmptyForFull(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Returns a new AddressData through the copy constructor rather than calling Object.clone.
     */
    @Override
    public Object clone() {
        return new AddressData(this);
    }

    @Override
    public boolean equals(Object requestedObject) {
        if (this == requestedObject) {
            return true;
        }
        if (!(requestedObject instanceof AddressData)) {
            return false;
        }
        AddressData requestedEntry = (AddressData) requestedObject;
        // lat and lon are compared as boxed Double, so 0.0 and -0.0 differ and NaN equals NaN.
        // This matches the Double values hashed in hashCode.
        if (!Objects.equals(this.country, requestedEntry.country) || !Objects.equals(this.city, requestedEntry.city) || !Objects.equals(this.street, requestedEntry.street) || !Objects.equals(this.home, requestedEntry.home) || !Objects.equals(this.housing, requestedEntry.housing) || !Objects.equals(this.flat, requestedEntry.flat) || !Objects.equals(this.metro, requestedEntry.metro) || !Objects.equals(this.comment, requestedEntry.comment) || !Objects.equals(this.intercom, requestedEntry.intercom) || !Objects.equals(this.entrance, requestedEntry.entrance) || !Objects.equals(this.floor, requestedEntry.floor) || !Objects.equals(this.id, requestedEntry.id) || !Objects.equals(Double.valueOf(this.lat), Double.valueOf(requestedEntry.lat)) || !Objects.equals(Double.valueOf(this.lon), Double.valueOf(requestedEntry.lon))) {
            return false;
        }
        return true;
    }

    public boolean equalsFields(Object requestedObject) {
        if (this == requestedObject) {
            return true;
        }
        if (!(requestedObject instanceof AddressData)) {
            return false;
        }
        AddressData requestedEntry = (AddressData) requestedObject;
        // Same comparison as equals but without id, lat and lon, so the same address text at
        // different coordinates still matches.
        if (!Objects.equals(this.country, requestedEntry.country) || !Objects.equals(this.city, requestedEntry.city) || !Objects.equals(this.street, requestedEntry.street) || !Objects.equals(this.home, requestedEntry.home) || !Objects.equals(this.housing, requestedEntry.housing) || !Objects.equals(this.flat, requestedEntry.flat) || !Objects.equals(this.metro, requestedEntry.metro) || !Objects.equals(this.comment, requestedEntry.comment) || !Objects.equals(this.intercom, requestedEntry.intercom) || !Objects.equals(this.entrance, requestedEntry.entrance) || !Objects.equals(this.floor, requestedEntry.floor)) {
            return false;
        }
        return true;
    }

    public String getCity() {
        return this.city;
    }

    public String getComment() {
        return this.comment;
    }

    public String getCountry() {
        return this.country;
    }

    public String getEntrance() {
        return this.entrance;
    }

    public String getFlat() {
        return this.flat;
    }

    public String getFloor() {
        return this.floor;
    }

    public String getFormattedAddress() {
        StringBuilder addressBuilder = new StringBuilder();
        // Street comes first with no separator, and home gets a leading comma only when present.
        // Street Main and home 5 give "Main, 5"; a missing street with home 5 gives ", 5"; both
        // missing give an empty string.
        if (isNonEmptyForComplete(this.street)) {
            addressBuilder.append(this.street);
        }
        if (isNonEmptyForComplete(this.home)) {
            addressBuilder.append(", ");
            addressBuilder.append(this.home);
        }
        return addressBuilder.toString();
    }

    public String getFormattedAddressComplete() {
        StringJoiner joiner = new StringJoiner(", ");
        // The order is fixed: country, city, street, home, housing, flat, metro, intercom,
        // entrance, floor, and comment last. This differs from the field order used in equals.
        Stream<String> streamToJoin = Stream.of(this.country, this.city, this.street, this.home, this.housing, this.flat, this.metro, this.intercom, this.entrance, this.floor, this.comment);
        // Null or empty parts are skipped, so separators never double. Country X, city Y and
        // street Z with nothing else give "X, Y, Z", and all parts empty give an empty string.
        streamToJoin.filter(AddressData::isNonEmptyForComplete).forEach(joiner::add);
        return joiner.toString();
    }

    public String getFormattedAddressFull() {
        StringJoiner joiner = new StringJoiner(", ");
        // Joins the same way as the complete form but without country and city: street Main, home
        // 5 and flat 12 give "Main, 5, 12".
        Stream.of(this.street, this.home, this.housing, this.flat, this.metro, this.intercom, this.entrance, this.floor, this.comment).filter(AddressData::isNonEmptyForFull).forEach(joiner::add);
        return joiner.toString();
    }

    public String getHome() {
        return this.home;
    }

    public String getHousing() {
        return this.housing;
    }

    public String getId() {
        return this.id;
    }

    public String getIntercom() {
        return this.intercom;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public String getMetro() {
        return this.metro;
    }

    public String getStreet() {
        return this.street;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal objects give equal
        // hashes.
        return Objects.hash(new Object[]{this.country, this.city, this.street, this.home, this.housing, this.flat, this.metro, this.comment, this.intercom, this.entrance, this.floor, this.id, Double.valueOf(this.lat), Double.valueOf(this.lon)});
    }

    public boolean isComplete() {
        // Checks only for null, so an empty street still counts as present even though the
        // formatting methods would drop it.
        return this.country != null && this.city != null && this.street != null && this.home != null;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntercom(String intercom) {
        this.intercom = intercom;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String toString() {
        // Emits a JSON-shaped string of city, street and home only. Values are inserted as they
        // are, so a null shows as the text null inside quotes.
        return "{\"city\":\"" + this.city + "\", \"street\":\"" + this.street + "\", \"home\":\"" + this.home + "\"}";
    }
}
