/*
 * Fills in a missing client id from the previously stored value before the new client replaces it.
 */
package clients;

import com.talnedor.auto.model.object.client.Client;

import java.util.function.Consumer;

/**
 * Kind 2: the new client keeps the id of the stored client it replaces when it has none of its
 * own.
 */
public final class ClientUpdater implements Consumer {
    public final int kind;
    public final Client client;

    public ClientUpdater(int kind, Client client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void accept(Object stored) {
        // An id that is already set is never overwritten. A stored value that is null or not a
        // Client fails instanceof and is ignored.
        if (this.client.getClientId() == null && stored instanceof Client) {
            this.client.setClientId(((Client) stored).getClientId());
        }
    }
}
