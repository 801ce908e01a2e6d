/*
 * Serializes a DeliveryTime with Gson and executes SettingsDao's shared venueDao statement with
 * it, binding the fixed id 0 as the second parameter. The statement is acquired before the
 * transaction opens and released after it closes, so the shared slot can be reused. The update
 * commits only if execution does not throw.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.delivery.DeliveryTime;

import java.util.concurrent.Callable;

public final class DeliveryTimeUpdateCallable implements Callable {
    public final DeliveryTime deliveryTime;
    public final int id = 0;
    public final SettingsDao dao;

    public DeliveryTimeUpdateCallable(SettingsDao deliveryDao, DeliveryTime deliveryTime) {
        this.dao = deliveryDao;
        this.deliveryTime = deliveryTime;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SettingsDao deliveryDao = this.dao;
        SharedSQLiteStatement reusableConnection = deliveryDao.venueDao;
        SupportSQLiteStatement acquire = reusableConnection.acquire();
        // Dereferences mutex, so a null mutex throws NullPointerException before any binding.
        deliveryDao.mutex.getClass();
        DeliveryTime deliveryTime = this.deliveryTime;
        // A null deliveryTime binds SQL NULL for the first parameter.
        String serialized = deliveryTime == null ? null : GsonProvider.gson.toJson(deliveryTime, DeliveryTime.class);
        if (serialized == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serialized);
        }
        acquire.bindLong(2, this.id);
        RoomDatabase bridgeDatabase = deliveryDao.database;
        bridgeDatabase.beginTransaction();
        try {
            // The returned row count is discarded, so an update that matches nothing still
            // completes normally.
            acquire.executeUpdateDelete();
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
            reusableConnection.release(acquire);
        }
    }
}
