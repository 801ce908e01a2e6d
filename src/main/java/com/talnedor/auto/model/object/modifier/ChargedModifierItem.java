/*
 * Observable base for priced modifier entries that hold min and max bounds, a price and a
 * stop-list flag, with identity, image and weight supplied by subclasses. Price reads go through
 * the stop-list check, while equals and hashCode use the raw price field together with the flag
 * and the ID.
 */
package com.talnedor.auto.model.object.modifier;

import androidx.databinding.BaseObservable;

import java.util.Objects;

public abstract class ChargedModifierItem extends BaseObservable {
    protected boolean inStopList;

    protected int min;
    protected int max;
    protected double price;

    public abstract boolean isDefaultModifier();

    public abstract double getWeight();

    public abstract String getImage();

    public abstract String getID();

    public abstract String getTitle();

    public boolean hasImage() {
        return getImage() != null && !getImage().isEmpty();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public double getPrice() {
        // An item on the stop list reports a price of 0 whatever price was set; clearing the flag
        // brings back the stored price.
        if (inStopList) return 0;
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isInStopList() {
        return inStopList;
    }

    public void setInStopList(boolean inStopList) {
        this.inStopList = inStopList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargedModifierItem)) return false;
        ChargedModifierItem that = (ChargedModifierItem) o;
        // Double.compare treats 0.0 and -0.0 as different and NaN as equal to itself; the raw
        // field is compared, so two stop-listed items with different stored prices are unequal.
        return Double.compare(that.price, price) == 0 &&
                inStopList == that.inStopList &&
                Objects.equals(getID(), that.getID());
    }

    public boolean equalsID(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargedModifierItem)) return false;
        ChargedModifierItem that = (ChargedModifierItem) o;
        return Objects.equals(getID(), that.getID());
    }


    @Override
    public int hashCode() {
        return Objects.hash(price, inStopList, getID());
    }
}
