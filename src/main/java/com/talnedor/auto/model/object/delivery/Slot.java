/*
 * Holds one delivery slot that Gson reads. It offers two kinds of matching: by id only, or by
 * every field.
 */
package com.talnedor.auto.model.object.delivery;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery time slot ("10:00 - 12:00"): the weekdays it is offered on (1 = Monday .. 7 =
 * Sunday) and its place among the slots of a day. Slots are matched by id.
 */
public class Slot {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("weekdays")
    private List<Integer> weekdays;

    /**
     * An int, so a slot without an order key gets 0.
     */
    @Expose
    @SerializedName("order")
    private int order;

    public Slot() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getWeekdays() {
        return weekdays;
    }

    public int getOrder() {
        return order;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeekdays(List<Integer> weekdays) {
        this.weekdays = weekdays;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean equalsID(Slot other) {
        // Looser than equals. Two slots with id "7" but different names or weekdays match here,
        // yet are unequal under equals. Two null ids also match, since Objects.equals(null, null)
        // is true, and a null other gives false.
        return other != null && Objects.equals(id, other.id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Slot other = (Slot) o;
        return order == other.order && Objects.equals(id, other.id) && Objects.equals(name, other.name)
                && Objects.equals(weekdays, other.weekdays);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so slots that are equal also hash
        // alike.
        return Objects.hash(id, name, weekdays, order);
    }

    /**
     * The slot's name, which is what a picker shows.
     */
    @Override
    public String toString() {
        // A slot without a name key returns null here.
        return name;
    }
}
