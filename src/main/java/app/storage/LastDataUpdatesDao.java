/*
 * Room-backed store for LastDataUpdatesMaps keyed by namespace. Reads go through
 * LastDataUpdatesQuery and writes through LastDataUpdatesInsertCall, and both wait until the
 * returned Maybe or Completable is subscribed.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.GsonProvider;
import app.wrapper.LastDataUpdatesWrapper;

import com.talnedor.auto.model.room.DataBase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LastDataUpdatesDao extends LastDataUpdatesStore {
    public final RoomDatabase database;
    public final LastDataUpdatesInsertAdapter insertAdapter;
    public final GsonProvider converter = new GsonProvider();

    public LastDataUpdatesDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new LastDataUpdatesInsertAdapter(this ,database);
        // the flags are created but not kept
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final Maybe loadUpdates(String namespace) {
        final String _sql = "SELECT last_data_updates FROM LastDataUpdatesEntity WHERE namespace = ?";
        // One bind slot for the namespace placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null namespace is bound as NULL, and in SQL namespace = NULL matches no row, so the
        // Maybe completes empty.
        if (namespace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, namespace);
        }

        return Maybe.fromCallable(new LastDataUpdatesQuery(this, _statement));
    }


    @Override
    public final Completable insertUpdates(LastDataUpdatesWrapper updates) {
        // saveUpdates in the base class sets the namespace on the wrapper before it calls this.
        return Completable.fromCallable(new LastDataUpdatesInsertCall(this, updates));
    }
}
