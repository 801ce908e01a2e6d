/*
 * Writes one Address, serialized to JSON by the shared Gson instance, through SettingsDao's shared
 * commentDao statement inside a transaction. The caller builds it with the DAO and the value, then
 * something invokes call(). The statement is borrowed before the transaction opens and handed back
 * after it closes, so the next caller can reuse it.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.address.Address;

import java.util.concurrent.Callable;

public final class AddressUpdateCallable implements Callable {
    public final Address address;
    public final int id = 0;
    public final SettingsDao dao;

    public AddressUpdateCallable(SettingsDao deliveryDao, Address address) {
        this.dao = deliveryDao;
        this.address = address;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SettingsDao deliveryDao = this.dao;
        SharedSQLiteStatement reusableConnection = deliveryDao.commentDao;
        SupportSQLiteStatement acquire = reusableConnection.acquire();
        // Dereferences mutex, so a null mutex throws NullPointerException before anything is
        // bound.
        deliveryDao.mutex.getClass();
        Address address = this.address;
        // A null address produces no JSON, so parameter 1 receives SQL NULL instead.
        String serialized = address == null ? null : GsonProvider.gson.toJson(address, Address.class);
        if (serialized == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serialized);
        }
        // id is fixed at 0, so every call binds the same second parameter.
        acquire.bindLong(2, this.id);
        RoomDatabase bridgeDatabase = deliveryDao.database;
        bridgeDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
            reusableConnection.release(acquire);
        }
    }
}
