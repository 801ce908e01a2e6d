package com.talnedor.auto.model.object.menu;

import java.util.HashSet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Restriction {
    @Expose
    @SerializedName("venues")
    public HashSet<String> venues;

    /**
     * This merges the other venues into this set, creating it if it is null. A null restriction,
     * or one with null venues, leaves this unchanged.
     */
    public void addVenuesFromRestriction(Restriction restriction) {
        if (restriction != null && restriction.getVenues()!= null) {
            if (venues == null) {
                venues = new HashSet<>();
            }
            venues.addAll(restriction.getVenues());
        }
    }

    /**
     * This keeps only venues that are also in the other set. If this set was null it becomes
     * empty. A null argument or null venues changes nothing.
     */
    public void retainVenuesFromRestriction(Restriction restriction) {
        if (restriction !=null && restriction.getVenues() != null) {
            if (venues == null) {
                venues = new HashSet<>();
            }
            venues.retainAll(restriction.getVenues());
        }
    }

    public HashSet<String> getVenues() {
        return venues;
    }

    /**
     * A null set and an empty set both mean no restriction.
     */
    public boolean hasRestriction() {
        return venues !=null && !venues.isEmpty();
    }

    public boolean notVenue(String venue){
        return (venues == null || !venues.contains(venue));
    }

    public void setVenues(HashSet<String> venues) {
        this.venues = venues;
    }

    @Override
    public String toString() {
        return "Restriction{venues="+venues+'}';
    }
}
