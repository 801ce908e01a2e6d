/*
 * Product sheet scope. execute stores the product, clears active so it is not treated as a basket
 * item, and only then opens the sheet through stop(), so the sheet reads both values already set.
 * Subclasses bind start and stop to the request of their own sheet.
 */
package app.screen2;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import scope.HostScope;

/**
 * The scope of a product sheet: it keeps the product to show and opens or closes the sheet through
 * the dispatcher (subclasses name the sheet).
 */
public abstract class BaseCommand<T> extends HostScope {

    public ChargedProduct product;

    /**
     * True when the product is an item already in the basket, which the sheet then edits.
     */
    public boolean active;

    public BaseCommand(T dispatcher) {
        super(dispatcher);
    }

    /**
     * Closes the sheet (ActionDispatcher.addRequest).
     */
    public abstract void start();

    /**
     * Shows the sheet (ActionDispatcher.addUpdate).
     */
    public abstract void stop();

    /**
     * Opens the sheet for a product of the menu.
     */
    public final void execute(ChargedProduct product) {
        this.active = false;
        this.product = product;
        stop();
    }
}
