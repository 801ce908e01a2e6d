/*
 * Deletes basket items by id when call() runs, using the DAO's shared by-id statement inside a
 * transaction and releasing the statement afterwards.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class BasketItemDeleter implements Callable {
    public final BasketItemDao dao;
    public final String value;

    public BasketItemDeleter(BasketItemDao dao, String value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        BasketItemDao dao = this.dao;
        SharedSQLiteStatement updater = dao.updater;
        SupportSQLiteStatement statement = updater.acquire();
        String value = this.value;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        RoomDatabase database = dao.database;
        // The id is bound before the transaction opens; a failing delete rolls back, and finally
        // still returns the statement to the DAO for the next caller.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return null;
        } finally {
            database.endTransaction();
            updater.release(statement);
        }
    }
}
