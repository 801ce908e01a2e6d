/*
 * Builds one priced modifier item from a SingleModifier and records whether it is on the stop
 * list. Its price comes from a venue-specific entry when the city matches, and its limits come
 * from the modifier itself; it never has an image and is never a default.
 */
package com.talnedor.auto.model.object.menu.charged;

import com.talnedor.auto.model.object.menu.Price;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.model.object.modifier.SingleModifier;

public class ChargedSingleModifier extends ChargedModifierItem {

    private SingleModifier single;

    public ChargedSingleModifier(SingleModifier single, String city, StopListProducts stopList) {

        // Set before initiate, which reads it for price, stop state and limits.
        this.single = single;
        initiate(city, stopList);
    }

    private void initiate(String city, StopListProducts stopList) {

        price = getPrice(city);
        inStopList = isInStop(stopList);
        max = single.getMax();
        min = single.getMin();
    }

    public double getPrice(String city) {

        if(city == null || city.isEmpty()) return single.getPrice();

        // The first entry whose venue equals city wins, e.g. city Y with entries for X and Y
        // returns Y's price. No match falls back to the base price.
        for (Price price : single.getPrices()) {
            if (price.getVenue().equals(city)) {
                return price.getPrice();
            }
        }
        return single.getPrice();
    }

    @Override
    public String getID() {
        return single.getID();
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public String getTitle() {
        return single.getTitle();
    }

    @Override
    public double getWeight() {
        return single.getWeight();
    }

    @Override
    public boolean isDefaultModifier() {
        return false;
    }

    public boolean isInStop(StopListProducts stopList) {
        return stopList != null && stopList.isSingleInStop(getID());
    }
}
