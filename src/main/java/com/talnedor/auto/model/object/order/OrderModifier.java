/*
 * Base for order modifiers: getTitleWithQuantity gives "Name" for quantity 0 or 1, and "Name x 3"
 * for three.
 */
package com.talnedor.auto.model.object.order;

public abstract class OrderModifier {
    public abstract String getID();

    public abstract String getName();

    public abstract double getPrice();

    public abstract int getQuantity();

    public String getTitleWithQuantity() {
        return ((getQuantity() <= 1) ? getName() : (getName() + " x " + getQuantity()));
    }
}
