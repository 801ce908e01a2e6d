/*
 * Serializes a PaymentOption with Gson and executes SettingsDao's shared deliveryTypeDao statement
 * with it, binding the JSON first and the fixed id 0 second. The update runs in a transaction that
 * commits only if execution succeeds. The borrowed statement is released after the transaction
 * closes.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.payment.PaymentOption;

import java.util.concurrent.Callable;

public final class PaymentOptionUpdateCallable implements Callable {
    public final PaymentOption paymentOption;
    public final int id = 0;
    public final SettingsDao dao;

    public PaymentOptionUpdateCallable(SettingsDao deliveryDao, PaymentOption paymentOption) {
        this.dao = deliveryDao;
        this.paymentOption = paymentOption;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SettingsDao deliveryDao = this.dao;
        SharedSQLiteStatement reusableConnection = deliveryDao.deliveryTypeDao;
        SupportSQLiteStatement acquire = reusableConnection.acquire();
        // Dereferences mutex, so a null mutex throws NullPointerException before binding.
        deliveryDao.mutex.getClass();
        PaymentOption paymentOption = this.paymentOption;
        // A null paymentOption leads to SQL NULL in parameter 1.
        String serialized = paymentOption == null ? null : GsonProvider.gson.toJson(paymentOption, PaymentOption.class);
        if (serialized == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serialized);
        }
        acquire.bindLong(2, this.id);
        RoomDatabase bridgeDatabase = deliveryDao.database;
        bridgeDatabase.beginTransaction();
        try {
            // The number of rows changed is ignored, so matching no row is silently accepted.
            acquire.executeUpdateDelete();
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
            reusableConnection.release(acquire);
        }
    }
}
