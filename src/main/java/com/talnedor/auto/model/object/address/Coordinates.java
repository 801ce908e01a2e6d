/*
 * Holds a latitude and longitude pair that Gson reads under lat and lon. It compares by value and
 * can copy itself.
 */
package com.talnedor.auto.model.object.address;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point given by latitude and longitude. EMPTY (0, 0) stands for "no location yet"; callers
 * compare against it with equals or by reference.
 */
public class Coordinates implements Cloneable {
    /**
     * Built as (0.0, 0.0), so a real point at exactly zero latitude and zero longitude also equals
     * EMPTY.
     */
    public static final Coordinates EMPTY = new Coordinates(0.0, 0.0);

    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lon")
    private double lon;

    public Coordinates() {
    }

    public Coordinates(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public Coordinates clone() {
        // Builds a new object instead of calling super.clone, so no CloneNotSupportedException can
        // arise and the copy shares nothing with this one.
        return new Coordinates(lat, lon);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Coordinates that = (Coordinates) o;
        // Double.compare treats NaN as equal to NaN but tells 0.0 apart from -0.0, so (-0.0, 0.0)
        // is not equal to EMPTY. hashCode boxes the same doubles, so equal objects hash alike.
        return Double.compare(lat, that.lat) == 0 && Double.compare(lon, that.lon) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lon);
    }

    @Override
    public String toString() {
        return "Coordinates{lat=" + lat + ", lon=" + lon + '}';
    }
}
