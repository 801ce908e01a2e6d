/*
 * Room-backed config store keyed by namespace. insertConfig defers an INSERT OR REPLACE to
 * ConfigInsertCallable. observeConfig prepares a pooled query that ConfigQueryCallable runs on
 * subscription and decodes from JSON.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import app.wrapper.NamespaceSettingsWrapper;
import com.talnedor.auto.model.room.DataBase;

public final class ConfigDao extends ConfigDataSource {
    public final RoomDatabase database;
    public final ConfigInsertAdapter insertAdapter;
    public final GsonProvider converters = new GsonProvider();

    public ConfigDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new ConfigInsertAdapter(this, database);
    }

    @Override // app.storage.ConfigDataSource
    public final Completable insertConfig(NamespaceSettingsWrapper config) {
        return Completable.fromCallable(new ConfigInsertCallable(this, config));
    }

    @Override // app.storage.ConfigDataSource
    public final Maybe observeConfig(String namespace) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT config FROM ConfigEntity WHERE namespace = ?", 1);
        // A null namespace binds SQL NULL. Because NULL never compares equal in SQL, that query
        // finds no row and the Maybe completes empty.
        if (namespace == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, namespace);
        }
        return Maybe.fromCallable(new ConfigQueryCallable(this, acquire));
    }
}
