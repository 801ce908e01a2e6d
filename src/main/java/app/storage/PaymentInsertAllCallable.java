/*
 * Inserts a whole list through BasketDaoImpl's insertAdapter in one transaction when call() runs.
 * Either every element is written, or, if an exception occurs, none is.
 */
package app.storage;

import androidx.room.RoomDatabase;
import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentInsertAllCallable implements Callable {
    public final List addresses;
    public final BasketDaoImpl dao;

    public PaymentInsertAllCallable(BasketDaoImpl basketDaoImpl, List list) {
        this.dao = basketDaoImpl;
        this.addresses = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BasketDaoImpl basketDaoImpl = this.dao;
        RoomDatabase bridgeDatabase = basketDaoImpl.database;
        bridgeDatabase.beginTransaction();
        try {
            // The list overload reuses one compiled statement for all elements.
            basketDaoImpl.insertAdapter.insert(this.addresses);
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
        }
    }
}
