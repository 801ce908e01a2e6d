/*
 * Builds one priced modifier item from a single choice of a group modifier and records whether it
 * is on the stop list. Its min and max come from the group, and its price comes from a
 * venue-specific entry when one matches the given city.
 */
package com.talnedor.auto.model.object.menu.charged;

import com.talnedor.auto.model.object.menu.Price;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.model.object.modifier.Choice;
import com.talnedor.auto.model.object.modifier.GroupModifier;

public class ChargedGroupModifier extends ChargedModifierItem {

    private Choice choice;

    public ChargedGroupModifier(GroupModifier group, Choice choice, String city, StopListProducts stopList) {

        // Must be set before initiate, since getPrice and isInStop both read choice.
        this.choice = choice;
        initiate(group, city, stopList);
    }

    private void initiate(GroupModifier group, String city, StopListProducts stopList) {

        min = group.getMin();
        max = group.getMax();
        price = getPrice(city);
        inStopList = isInStop(stopList);
    }

    public double getPrice(String city) {

        // A null or empty city skips the venue lookup. Otherwise the first price whose venue
        // equals city wins, e.g. prices of 50 for venue X and 70 for venue Y give 70 for city Y,
        // while an unmatched city or a null list falls back to the choice's base price.
        if(city == null || city.isEmpty()) return choice.getPrice();

        if (choice.getPrices() != null) {
            for (Price price : choice.getPrices()) {
                if (price.getVenue().equals(city)) {
                    return price.getPrice();
                }
            }
        }
        return choice.getPrice();
    }

    @Override
    public String getID() {
        return choice.getID();
    }

    @Override
    public String getImage() {
        return choice.getPicture();
    }

    @Override
    public String getTitle() {
        return choice.getTitle();
    }

    @Override
    public double getWeight() {
        return choice.getWeight();
    }

    @Override
    public boolean isDefaultModifier() {
        return choice.isDefaultChoice();
    }

    public boolean isInStop(StopListProducts stopList) {
        return stopList != null && stopList.isModifierChoiceInStopList(getID());
    }
}
