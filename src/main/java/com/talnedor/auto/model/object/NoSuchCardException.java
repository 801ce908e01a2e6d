/*
 * A checked exception, so callers must catch or declare it. Its message is fixed.
 */
package com.talnedor.auto.model.object;

/**
 * The payment card chosen for an order is no longer among the client's cards.
 */
public class NoSuchCardException extends Exception {

    public NoSuchCardException() {
        super("No such payment card");
    }
}
