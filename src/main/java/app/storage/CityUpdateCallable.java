/*
 * Serializes a City with Gson and executes SettingsDao's shared addressDao statement with it,
 * binding the JSON first and the fixed id 0 second. The update runs in its own transaction. The
 * borrowed statement is released after endTransaction, whether or not the update succeeded.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.position.City;

import java.util.concurrent.Callable;

public final class CityUpdateCallable implements Callable {
    public final City city;
    public final int id = 0;
    public final SettingsDao dao;

    public CityUpdateCallable(SettingsDao deliveryDao, City city) {
        this.dao = deliveryDao;
        this.city = city;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SettingsDao deliveryDao = this.dao;
        SharedSQLiteStatement reusableConnection = deliveryDao.addressDao;
        SupportSQLiteStatement acquire = reusableConnection.acquire();
        deliveryDao.mutex.getClass();
        City city = this.city;
        // A null city binds SQL NULL rather than a JSON string.
        String serialized = city == null ? null : GsonProvider.gson.toJson(city, City.class);
        if (serialized == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serialized);
        }
        acquire.bindLong(2, this.id);
        RoomDatabase bridgeDatabase = deliveryDao.database;
        bridgeDatabase.beginTransaction();
        try {
            // The affected row count is ignored, so matching no row is not an error.
            acquire.executeUpdateDelete();
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
            reusableConnection.release(acquire);
        }
    }
}
