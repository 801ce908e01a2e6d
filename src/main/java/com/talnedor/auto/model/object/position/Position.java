/*
 * Models one city entry from JSON, with its id, title and list of Venue objects, and getCity
 * repackages the id and title as a City value.
 */
package com.talnedor.auto.model.object.position;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Position {

    @Expose
    @SerializedName("city_id")
    private String id;

    @Expose
    @SerializedName("city_title")
    private String title;

    @Expose
    @SerializedName("venues")
    private List<Venue> venues;

    /**
     * Builds a fresh City from the current id and title on each call, so setter changes show up in
     * the next result.
     */
    public City getCity() {
        return new City(id, title);
    }


    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Venue> getVenues() {
        return venues;
    }




    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVenues(List<Venue> venues) {
        this.venues = venues;
    }
}
