/*
 * Gson-mapped data of the geo-push module: heading and text strings, two day counts, a list of
 * Point entries, a last-order timestamp and two flags. The class only holds values and applies no
 * rule between them. Every field except the timestamp has a getter and setter.
 */
package com.talnedor.auto.model.object.module.geopush;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoPushInfo {

    @Expose
    @SerializedName("head")
    private String head;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * Declared as int, so a missing key leaves 0, and a fractional JSON number such as 1.5 fails
     * to parse into it.
     */
    @Expose
    @SerializedName("days_without_order")
    private int daysWithoutOrder;

    /**
     * Like daysWithoutOrder, this is an int that defaults to 0 when its key is absent.
     */
    @Expose
    @SerializedName("days_without_push")
    private int daysWithoutPush;

    /**
     * Stays null when "points" is missing, so callers must handle a null list as well as an empty
     * one.
     */
    @Expose
    @SerializedName("points")
    private List<Point> points;

    @Expose
    @SerializedName("last_order_timestamp")
    private int lastOrderTimestamp;

    /**
     * Both flags default to false when their keys are absent from the JSON.
     */
    @Expose
    @SerializedName("pushed")
    private boolean pushed;

    @Expose
    @SerializedName("last_order")
    private boolean lastOrder;

    public int getDaysWithoutOrder() {
        return daysWithoutOrder;
    }

    public int getDaysWithoutPush() {
        return daysWithoutPush;
    }

    public String getHead() {
        return head;
    }

    public List<Point> getPoints() {
        return points;
    }

    public String getText() {
        return text;
    }

    public boolean isLastOrder() {
        return lastOrder;
    }

    public boolean isPushed() {
        return pushed;
    }

    public void setDaysWithoutOrder(int daysWithoutOrder) {
        this.daysWithoutOrder = daysWithoutOrder;
    }

    public void setDaysWithoutPush(int daysWithoutPush) {
        this.daysWithoutPush = daysWithoutPush;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setLastOrder(boolean lastOrder) {
        this.lastOrder = lastOrder;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public void setPushed(boolean pushed) {
        this.pushed = pushed;
    }

    public void setText(String text) {
        this.text = text;
    }
}
