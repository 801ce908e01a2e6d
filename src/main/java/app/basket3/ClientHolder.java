/*
 * Wraps one EventReporter, given at construction and exposed as a public final field.
 */
package app.basket3;

import analytics2.EventReporter;

public final class ClientHolder {

    public final EventReporter client;

    public ClientHolder(EventReporter client) {
        this.client = client;
    }
}
