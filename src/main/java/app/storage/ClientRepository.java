/*
 * Adapts client storage to the BaseRepository contract: get() forwards to loadClients, and save()
 * wraps the Client in a ClientWrapper for insertClient, leaving all storage to subclasses.
 */
package app.storage;

import com.talnedor.auto.model.object.client.Client;
import io.reactivex.Maybe;
import io.reactivex.Completable;
import data.repository.BaseRepository;
import app.wrapper.ClientWrapper;

public abstract class ClientRepository implements BaseRepository {

    @Override
    public final Maybe<Client> get() {
        return loadClients();
    }

    @Override
    public final Completable save(Object obj) {
        // Anything other than a Client throws ClassCastException here, before any Completable
        // exists.
        Client request = (Client) obj;
        return insertClient(new ClientWrapper(request));
    }

    public abstract Maybe loadClients();

    public abstract void saveClient(ClientWrapper wrapper);

    public abstract Completable insertClient(ClientWrapper wrapper);

    /** Puts in the initial client row (insert-or-ignore), under the name the dependency graph uses. */
    public void setWrapper(ClientWrapper wrapper) {
        saveClient(wrapper);
    }
}
