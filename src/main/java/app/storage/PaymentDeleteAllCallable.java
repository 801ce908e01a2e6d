/*
 * Executes BasketDaoImpl's shared deleteAdapter statement once inside a transaction, binding
 * nothing, when call() is invoked. The borrowed statement is handed back only after
 * endTransaction.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

public final class PaymentDeleteAllCallable implements Callable {
    public final BasketDaoImpl dao;

    public PaymentDeleteAllCallable(BasketDaoImpl basketDaoImpl) {
        this.dao = basketDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BasketDaoImpl basketDaoImpl = this.dao;
        SharedSQLiteStatement reusableConnection = basketDaoImpl.deleteAdapter;
        SupportSQLiteStatement acquire = reusableConnection.acquire();
        RoomDatabase bridgeDatabase = basketDaoImpl.database;
        bridgeDatabase.beginTransaction();
        try {
            // If execution throws, setTransactionSuccessful is skipped, so the delete rolls back
            // and the exception reaches the caller.
            acquire.executeUpdateDelete();
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
            reusableConnection.release(acquire);
        }
    }
}
