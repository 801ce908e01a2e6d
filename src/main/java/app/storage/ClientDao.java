/*
 * Room access for the stored client, kept as JSON in ClientEntity. saveClient inserts within a
 * transaction on a background thread. insertClient returns a Completable that runs an update only
 * when subscribed. loadClients returns a Maybe that reads the row with id 0.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Completable;
import app.data.GsonProvider;
import io.reactivex.Maybe;
import app.wrapper.ClientWrapper;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.room.DataBase;

public final class ClientDao extends ClientRepository {

    public final RoomDatabase database;
    public final ClientInsertion clientUpsert;
    public final GsonProvider converter = new GsonProvider();
    public final ClientUpdateAdapter clientUpdate;

    public ClientDao(final DataBase __db) {
        this.database = __db;
        this.clientUpsert = new ClientInsertion(this, __db);
        this.clientUpdate = new ClientUpdateAdapter(this, __db);
    }

    @Override
    public Completable insertClient(ClientWrapper client) {
        // Nothing is written until the Completable is subscribed. ClientUpdateTask then runs the
        // update in its own transaction.
        return Completable.fromCallable(new ClientUpdateTask(this, client));
    }

    @Override
    public void saveClient(ClientWrapper client) {
        // Room rejects this call on the main thread, and the insert is committed only if it
        // completes without an exception.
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
    public Maybe<Client> loadClients() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT client FROM ClientEntity WHERE id = ?", 1);
        // Always binds id 0, so rows stored under any other id are never returned by this read.
        _statement.bindLong(1, 0);
        return Maybe.fromCallable(new ClientQueryTask(this, _statement));
    }
}
