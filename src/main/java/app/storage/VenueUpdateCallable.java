/*
 * Serializes a Venue with Gson and executes SettingsDao's shared cityDao statement with it,
 * binding the JSON first and the fixed id 0 second. The update runs inside a transaction that
 * commits only when execution does not throw. The statement is handed back after endTransaction so
 * it can be reused.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.position.Venue;

import java.util.concurrent.Callable;

public final class VenueUpdateCallable implements Callable {
    public final Venue venue;
    public final int id = 0;
    public final SettingsDao dao;

    public VenueUpdateCallable(SettingsDao deliveryDao, Venue venue) {
        this.dao = deliveryDao;
        this.venue = venue;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SettingsDao deliveryDao = this.dao;
        SharedSQLiteStatement reusableConnection = deliveryDao.cityDao;
        SupportSQLiteStatement acquire = reusableConnection.acquire();
        // Dereferences mutex, so a null mutex throws NullPointerException before binding.
        deliveryDao.mutex.getClass();
        Venue venue = this.venue;
        // A null venue binds SQL NULL in place of JSON.
        String serialized = venue == null ? null : GsonProvider.gson.toJson(venue, Venue.class);
        if (serialized == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serialized);
        }
        acquire.bindLong(2, this.id);
        RoomDatabase bridgeDatabase = deliveryDao.database;
        bridgeDatabase.beginTransaction();
        try {
            // The affected-row count is discarded, so an update that matches nothing still returns
            // normally.
            acquire.executeUpdateDelete();
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
            reusableConnection.release(acquire);
        }
    }
}
