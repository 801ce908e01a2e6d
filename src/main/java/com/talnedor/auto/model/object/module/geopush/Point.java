/*
 * A geo push location read from JSON: latitude and longitude as doubles and the radius as a whole
 * number. Gson builds it with the empty constructor, and the setters let code fill or change a
 * point afterwards.
 */
package com.talnedor.auto.model.object.module.geopush;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A place near which a geo push is shown: its coordinates and the radius in metres.
 */
public class Point {
    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lon")
    private double lon;

    /**
     * A primitive, so it reads as 0 when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("radius")
    private int radius;

    public Point() {
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getRadius() {
        return radius;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
