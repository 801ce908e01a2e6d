/*
 * Serializes a DeliveryTypeId with Gson and runs it through SettingsDao's shared paymentDao
 * statement, with the constant id 0 as the second parameter. Execution happens inside a
 * transaction that commits only on success. The borrowed statement is released once the
 * transaction has ended.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;

import java.util.concurrent.Callable;

public final class DeliveryTypeUpdateCallable implements Callable {
    public final DeliveryTypeId deliveryType;
    public final int id = 0;
    public final SettingsDao dao;

    public DeliveryTypeUpdateCallable(SettingsDao deliveryDao, DeliveryTypeId deliveryTypeId) {
        this.dao = deliveryDao;
        this.deliveryType = deliveryTypeId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SettingsDao deliveryDao = this.dao;
        SharedSQLiteStatement reusableConnection = deliveryDao.paymentDao;
        SupportSQLiteStatement acquire = reusableConnection.acquire();
        // Dereferences mutex, so a null mutex fails with NullPointerException before binding.
        deliveryDao.mutex.getClass();
        DeliveryTypeId deliveryTypeId = this.deliveryType;
        // A null deliveryType binds SQL NULL instead of JSON.
        String serialized = deliveryTypeId == null ? null : GsonProvider.gson.toJson(deliveryTypeId, DeliveryTypeId.class);
        if (serialized == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serialized);
        }
        acquire.bindLong(2, this.id);
        RoomDatabase bridgeDatabase = deliveryDao.database;
        bridgeDatabase.beginTransaction();
        try {
            // The affected-row count is not checked, so zero matches is not treated as failure.
            acquire.executeUpdateDelete();
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
            reusableConnection.release(acquire);
        }
    }
}
