/*
 * Inserts one AddressWrapper through BasketDaoImpl's insertAdapter inside a transaction when
 * call() runs. The transaction commits only if insert returns without throwing, and endTransaction
 * runs on every path.
 */
package app.storage;

import androidx.room.RoomDatabase;
import app.wrapper.AddressWrapper;

import java.util.concurrent.Callable;

public final class PaymentInsertCallable implements Callable {
    public final AddressWrapper address;
    public final BasketDaoImpl dao;

    public PaymentInsertCallable(BasketDaoImpl basketDaoImpl, AddressWrapper addressWrapper) {
        this.dao = basketDaoImpl;
        this.address = addressWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BasketDaoImpl basketDaoImpl = this.dao;
        RoomDatabase bridgeDatabase = basketDaoImpl.database;
        bridgeDatabase.beginTransaction();
        try {
            basketDaoImpl.insertAdapter.insert(this.address);
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
        }
    }
}
