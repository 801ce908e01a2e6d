package com.talnedor.auto.model.object.menu;

import java.util.HashSet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Restriction {
    @Expose
    @SerializedName("venues")
    public HashSet<String> venues;

    @Expose
    @SerializedName("order_types")
    public HashSet<String> orderTypes;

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

    public HashSet<String> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(HashSet<String> orderTypes) {
        this.orderTypes = orderTypes;
    }

    /**
     * Adds the venues to this set, creating it if it is null. A null argument changes nothing.
     */
    public void addToRestriction(HashSet<String> otherVenues) {
        if (otherVenues != null) {
            if (venues == null) {
                venues = new HashSet<>();
            }
            venues.addAll(otherVenues);
        }
    }

    /**
     * Adds the order types to this set, creating it if it is null. A null argument changes nothing.
     */
    public void addToOrderTypes(HashSet<String> otherOrderTypes) {
        if (otherOrderTypes != null) {
            if (orderTypes == null) {
                orderTypes = new HashSet<>();
            }
            orderTypes.addAll(otherOrderTypes);
        }
    }

    /**
     * Takes the venues out of this set. A null set or argument changes nothing.
     */
    public void removeVenues(HashSet<String> otherVenues) {
        if (venues != null && otherVenues != null) {
            venues.removeAll(otherVenues);
        }
    }

    /**
     * Takes the order types out of this set. A null set or argument changes nothing.
     */
    public void removeOrderTypes(HashSet<String> otherOrderTypes) {
        if (orderTypes != null && otherOrderTypes != null) {
            orderTypes.removeAll(otherOrderTypes);
        }
    }
}
