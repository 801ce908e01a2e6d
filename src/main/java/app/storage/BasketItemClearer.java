/*
 * Deletes all basket items when call() runs: it borrows the DAO's shared delete-all statement,
 * executes it in a transaction and hands the statement back for reuse.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class BasketItemClearer implements Callable {
    public final BasketItemDao dao;

    public BasketItemClearer(BasketItemDao dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() throws Exception {
        BasketItemDao dao = this.dao;
        SharedSQLiteStatement clearer = dao.clearer;
        SupportSQLiteStatement statement = clearer.acquire();
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back; an exception from the
            // delete skips it.
            database.setTransactionSuccessful();
            return null;
        } finally {
            database.endTransaction();
            clearer.release(statement);
        }
    }
}
