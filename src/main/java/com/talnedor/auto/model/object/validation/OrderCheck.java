/*
 * Holds a receipt-style breakdown of an order: a total, an actual amount and a list of
 * description/value lines. Lines are added either from a string resource id with a price, skipped
 * when the price is zero, or as free text with value 0. isComplex tells whether total and actual
 * differ.
 */
package com.talnedor.auto.model.object.validation;

import com.talnedor.auto.view.main.AutoApplication;

import java.util.ArrayList;
import java.util.List;

public class OrderCheck {

    /**
     * One mutable description/value line of the check.
     */
    public static class Item {
        private String description;
        private double value;

        public Item(String description, double value) {
            this.description = description;
            this.value = value;
        }
        public String getDescription() {
            return description;
        }

        public double getValue() {
            return value;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    private double actual;
    private List<Item> items;
    private double total;


    public OrderCheck(double total, double actual) {
        this.total = total;
        this.actual = actual;
        items = new ArrayList<>();
    }

    /**
     * Resolves itemName as a string resource through AutoApplication. A price of exactly 0 adds
     * nothing, so unused lines drop out, while negative values such as a wallet deduction are
     * kept.
     */
    public void addCheckItem(int itemName, double price) {
        if (price != 0) items.add(new Item(AutoApplication.getResourceString(itemName),price));
    }

    /**
     * Free-text line with value 0, which the numeric overload would have dropped.
     */
    public void addCheckItem(String itemName) {
        items.add(new Item(itemName, 0));
    }

    public double getActual() {
        return actual;
    }

    /**
     * Returns the live list, so changes by callers alter this check.
     */
    public List<Item> getItems() {
        return items;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Exact double comparison: total 10.0 against actual 10.000000001 counts as complex.
     */
    public boolean isComplex() {
        return actual != total;
    }
}
