/*
 * Abstract observable base for places with coordinates, whose getters mostly return null or fixed
 * defaults until a subclass overrides them. The distance in metres to a given point is stored in a
 * public field, announced to data-binding observers and used to order places.
 */
package com.talnedor.auto.model.object;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import app.common.AppUtils;

import com.talnedor.auto.model.object.address.Coordinates;

import java.util.List;
import java.util.Objects;

public abstract class Place extends BaseObservable implements Comparable<Place> {

    public abstract Coordinates getCoordinates();

    /**
     * -1 means unknown; setDistance stores it when no usable coordinates are given.
     */
    public int distance = -1;
    private int calcDistance(Coordinates coord) {
        return AppUtils.distanceMeters(getCoordinates(), coord);
    }
    private void setDistance(int distance) {
        this.distance = distance;
        notifyPropertyChanged(53);
    }

    public String getPhone(){
        return null;
    }
    public boolean hasPhone(){
        return getPhone()!=null && !getPhone().isEmpty();
    }

    public boolean isOpen(){
        return true;
    }

    public List<String> getScheduleList(){
        return null;
    }

    public String getScheduleStr(){
        return null;
    }
    public String getCurrentDayWorkTime(){
        return null;
    }
    public String getNextOpeningTime(){
        return null;
    }

    public String getLogoImage(){
        return null;
    }

    public boolean isCurrentlyOpen() {
        return false;
    }

    public boolean equalsID(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so places of different subclasses never match even with
        // equal ids.
        if (o == null || getClass() != o.getClass()) return false;
        Place f = (Place) o;
        return Objects.equals(this.getId(), f.getId());
    }

    public int getDistance() {
        return distance;
    }

    public String getId() {
        return null;
    }

    public String getAddress() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    @Override
    public int compareTo(Place o) {
        if (this == o) return 1;
        // Unknown distances (-1) sort first: distances 120, -1 and 40 order as -1, 40, 120.
        return Double.compare(getDistance(), o.getDistance());
    }

    public void setDistance(@Nullable Coordinates coord) {
        // Null and Coordinates.EMPTY both count as no position, giving -1 instead of a computed
        // distance.
        if (coord == null || coord.equals(Coordinates.EMPTY))
            setDistance(-1);
        else
            setDistance(calcDistance(coord));
    }

    public List<String> getVenuePics() {
        return null;
    }
}
