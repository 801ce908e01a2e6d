/*
 * Wraps a structured AddressData together with Coordinates, a display string and an id, and adds a
 * distance used for sorting. Instances come from Gson through the public no-arg constructor, or
 * from getInstance, which stamps a time-based id; clone deep-copies the nested parts. Equality and
 * hashing look only at id and address, while compareTo orders by distance, so setDistance has to
 * run on every element before a list is sorted. serialize writes only the address and coordinates
 * objects, using a Gson that skips fields without @Expose.
 */
package com.talnedor.auto.model.object.address;

import app.common.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Address implements Cloneable, Comparable<Address> {
    private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    @Expose
    @SerializedName("address")
    private AddressData address;
    @Expose
    @SerializedName("coordinates")
    private Coordinates coordinates;
    /**
     * Not exposed, so Gson never reads or writes it. The value -1 marks an unknown distance, and
     * new, cloned and deserialized instances all start with it.
     */
    public int distance = -1;
    @Expose
    @SerializedName("formatted_address")
    private String formattedAddress;
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Clones address and coordinates so the copy shares no mutable parts with the source, and
     * keeps the same id. It recomputes formattedAddress from the copied address rather than
     * copying the stored string, and leaves distance at -1.
     */
    private Address(Address other) {
        this(other.address == null ? null : (AddressData) other.address.clone(), other.coordinates != null ? (Coordinates) other.coordinates.clone() : null, other.id);
    }

    public static Address getInstance(AddressData addressData, Coordinates coordinates) {
        // addressData must not be null, since its hashCode feeds the id. The cast keeps the low 32
        // bits of the millisecond clock, and the int sum may wrap around. Two calls in the same
        // millisecond with equal data therefore give the same id.
        return new Address(addressData, coordinates, Integer.valueOf(((int) System.currentTimeMillis()) + addressData.hashCode()));
    }

    private Address(AddressData address, Coordinates coordinates, Integer id) {
        String formatted;
        // Derives the display string from street and home once; later setter calls on the
        // AddressData do not refresh it.
        if (address != null) {
            formatted = address.getFormattedAddress();
        } else {
            formatted = null;
        }
        this.formattedAddress = formatted;
        this.address = address;
        this.coordinates = coordinates;
        this.id = id;
    }

    public Address() {
    }

    private void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Requires this.coordinates to be set; the result is whatever AppUtils.distanceMeters returns
     * for the pair.
     */
    private int calcDistance(Coordinates another) {
        return AppUtils.distanceMeters(this.coordinates, another);
    }

    public void setDistance(Coordinates to) {
        // A null or Coordinates.EMPTY target stores -1, so the address sorts as having no known
        // distance instead of a computed one.
        if (to == null || to.equals(Coordinates.EMPTY)) {
            setDistance(-1);
        } else {
            setDistance(calcDistance(to));
        }
    }

    @Override
    public Object clone() {
        return new Address(this);
    }

    /**
     * Recomputes the string from the current AddressData on each call, unlike getFormattedAddress,
     * which returns the stored string. Throws NullPointerException when address is null.
     */
    public String createFormattedAddress() {
        return this.address.getFormattedAddress();
    }

    @Override
    public boolean equals(Object requestedObject) {
        if (this == requestedObject) {
            return true;
        }
        if (!(requestedObject instanceof Address)) {
            return false;
        }
        Address requestedEntry = (Address) requestedObject;
        // Coordinates, formattedAddress and distance are ignored, matching hashCode. Two addresses
        // with the same id and data at different points therefore compare equal.
        if (!Objects.equals(this.id, requestedEntry.id) || !Objects.equals(this.address, requestedEntry.address)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, this requires the exact same runtime class and compares ids only.
     */
    public boolean equalsID(Object requestedObject) {
        if (this == requestedObject) {
            return true;
        }
        if (requestedObject == null || getClass() != requestedObject.getClass()) {
            return false;
        }
        return Objects.equals(this.id, ((Address) requestedObject).id);
    }

    /**
     * Compares only the stored display strings, so two addresses whose strings are both null also
     * match.
     */
    public boolean equalsTitle(Object requestedObject) {
        if (this == requestedObject) {
            return true;
        }
        if (requestedObject == null || getClass() != requestedObject.getClass()) {
            return false;
        }
        return Objects.equals(this.formattedAddress, ((Address) requestedObject).formattedAddress);
    }

    public AddressData getAddress() {
        return this.address;
    }

    public Coordinates getCoordinates() {
        return this.coordinates;
    }

    public int getDistance() {
        return this.distance;
    }

    public String getFormattedAddress() {
        return this.formattedAddress;
    }

    public String getFormattedAddressComplete() {
        return this.address.getFormattedAddressComplete();
    }

    public String getFormattedAddressFull() {
        return this.address.getFormattedAddressFull();
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Puts longitude first, so lon 37.6 and lat 55.7 give "37.6,55.7". Coordinates must be set, or
     * the call throws NullPointerException.
     */
    public String getLocation() {
        return this.coordinates.getLon() + "," + this.coordinates.getLat();
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.address});
    }

    /**
     * All three conditions must hold. AddressData.isComplete checks only that country, city,
     * street and home are non-null.
     */
    public boolean isComplete() {
        return (this.coordinates == null || this.address == null || !this.address.isComplete()) ? false : true;
    }

    /**
     * Only address and coordinates are written; id, formattedAddress and distance are left out. A
     * null address makes toJsonTree return JsonNull, and getAsJsonObject then throws.
     */
    public JsonElement serialize() {
        JsonObject object = new JsonObject();
        Gson gson = Address.gson;
        JsonElement coordObject = gson.toJsonTree(this.coordinates, Coordinates.class);
        object.add("address", gson.toJsonTree(this.address, AddressData.class).getAsJsonObject());
        object.add("coordinates", coordObject);
        return object;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public int compareTo(Address another) {
        if (this == another) {
            return 1;
        }
        // Sorts by ascending distance, so the -1 marker comes before every measured distance:
        // distances 300, -1 and 50 sort as -1, 50, 300.
        int result = Double.compare((double) getDistance(), (double) another.getDistance());
        return result;
    }
}
