package app.storage;

import app.bridge.DatabaseHandle;
import app.bridge.PooledStatement;
import app.completable.CallableCompletable;
import app.data.GsonProvider;
import app.util.LazyValue;
import app.wrapper.ClientWrapper;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.room.DataBase;

/**
 * Client storage, with an upsert path and an update path.
 */
public final class ClientDao extends ClientRepository {

    public final DatabaseHandle database;
    public final ClientInsertion clientUpsert;
    public final GsonProvider converter = new GsonProvider();
    public final ClientUpdateAdapter clientUpdate;

    public ClientDao(final DataBase __db) {
        this.database = __db;
        this.clientUpsert = new ClientInsertion(this, __db);
        this.clientUpdate = new ClientUpdateAdapter(this, __db);
    }

    @Override
    public CallableCompletable insertClient(ClientWrapper client) {
        return new CallableCompletable(new ClientUpdateTask(this, client));
    }

    /**
     * Blocks the calling thread, so it must not be called on the main thread.
     */
    @Override
    public void saveClient(ClientWrapper client) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.clientUpsert.insert(client);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LazyValue<Client> loadClients() {
        PooledStatement _statement = PooledStatement.obtain(1, "SELECT client FROM ClientEntity WHERE id = ?");
        _statement.bindLong(1, 0);
        return new LazyValue<>(new ClientQueryTask(this, _statement));
    }
}
