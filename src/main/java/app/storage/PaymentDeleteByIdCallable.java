/*
 * Executes BasketDaoImpl's shared addressInsertAdapter statement inside a transaction, with the
 * stored int id bound as its only parameter. The statement is returned to its owner once the
 * transaction ends.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

public final class PaymentDeleteByIdCallable implements Callable {
    public final int id;
    public final BasketDaoImpl dao;

    public PaymentDeleteByIdCallable(BasketDaoImpl basketDaoImpl, int i) {
        this.dao = basketDaoImpl;
        this.id = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BasketDaoImpl basketDaoImpl = this.dao;
        SharedSQLiteStatement reusableConnection = basketDaoImpl.addressInsertAdapter;
        SupportSQLiteStatement acquire = reusableConnection.acquire();
        // Binding happens before the transaction opens. The id is widened to long, so any int
        // value fits.
        acquire.bindLong(1, this.id);
        RoomDatabase bridgeDatabase = basketDaoImpl.database;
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
