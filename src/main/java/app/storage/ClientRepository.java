package app.storage;

import com.talnedor.auto.model.object.client.Client;
import lazy.LazyValue;
import operation.DeferredOperation;
import reactive.DeliveryTypeInfo;
import reactive.ValueSource;
import data.repository.BaseRepository;
import app.wrapper.ClientWrapper;

/**
 * Adapts client storage to BaseRepository: get loads, and save wraps the Client and inserts it.
 */
public abstract class ClientRepository implements BaseRepository {

    @Override
    public final ValueSource<Client> get() {
        return loadClients();
    }

    @Override
    public final DeliveryTypeInfo save(Object obj) {
        Client request = (Client) obj;
        // Saving goes through insertClient, so the repository insert rules apply here.
        return insertClient(new ClientWrapper(request));
    }

    public abstract LazyValue loadClients();

    public abstract void saveClient(ClientWrapper wrapper);

    public abstract DeferredOperation insertClient(ClientWrapper wrapper);
}
