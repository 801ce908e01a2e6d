/*
 * Updates the stored user location inside a transaction when call() runs, driving
 * UserLocationUpdateAdapter by hand: acquire its statement, bind the wrapper, execute, release.
 * The transaction is marked successful only after the statement has run and been released.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import app.wrapper.CoordinatesWrapper;

import java.util.concurrent.Callable;

public final class UserLocationSaveCallable implements Callable {
    public final CoordinatesWrapper location;
    public final UserLocationDao dao;

    public UserLocationSaveCallable(UserLocationDao userLocationDao, CoordinatesWrapper coordinatesWrapper) {
        this.dao = userLocationDao;
        this.location = coordinatesWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        UserLocationDao userLocationDao = this.dao;
        RoomDatabase bridgeDatabase = userLocationDao.database;
        bridgeDatabase.beginTransaction();
        try {
            UserLocationUpdateAdapter userLocationUpdateAdapter = userLocationDao.updateAdapter;
            CoordinatesWrapper coordinatesWrapper = this.location;
            SupportSQLiteStatement acquire = userLocationUpdateAdapter.acquire();
            try {
                userLocationUpdateAdapter.bind(acquire, coordinatesWrapper);
                // If no row matches, the table is left unchanged without error. UPDATE OR ABORT
                // aborts only on a constraint violation.
                acquire.executeUpdateDelete();
                userLocationUpdateAdapter.release(acquire);
                bridgeDatabase.setTransactionSuccessful();
                return null;
            } catch (Throwable th) {
                // The statement is released on the failure path too, and the exception is
                // rethrown, so endTransaction rolls back.
                userLocationUpdateAdapter.release(acquire);
                throw th;
            }
        } finally {
            bridgeDatabase.endTransaction();
        }
    }
}
