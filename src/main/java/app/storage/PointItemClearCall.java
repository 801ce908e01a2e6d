/*
 * Deletes every row through the PointItemDao's shared delete statement inside one transaction, as
 * a callable that does the work only when invoked.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PointItemClearCall implements Callable {
    public final PointItemDao settings;

    public PointItemClearCall(PointItemDao settings) {
        this.settings = settings;
    }

    @Override
    public final Object call() throws Exception {
         // The statement is acquired before the transaction and released in finally after it ends,
         // so it returns to its pool even if the delete throws.
         final SupportSQLiteStatement _stmt = settings.deleter.acquire();
         settings.database.beginTransaction();
         try {
             _stmt.executeUpdateDelete();
             settings.database.setTransactionSuccessful();
         } finally {
             settings.database.endTransaction();
             settings.deleter.release(_stmt);
         }
         // Returns null because only the side effect matters.
         return null;
    }
}
