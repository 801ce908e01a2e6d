/*
 * Room-backed store for the user's coordinates that reads the UserLocationEntity row whose id is
 * 0. coordinatesFlow defers that read to CoordinatesQueryCallable. insertCoordinates writes
 * synchronously through UserLocationInserter. saveCoordinatesAsync defers an update through
 * UserLocationUpdateAdapter, using UserLocationSaveCallable.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import app.wrapper.CoordinatesWrapper;
import com.talnedor.auto.model.room.DataBase;

public final class UserLocationDao extends CoordinatesSource {
    public final RoomDatabase database;
    public final UserLocationInserter insertAdapter;
    public final UserLocationUpdateAdapter updateAdapter;
    public final GsonProvider converters = new GsonProvider();

    public UserLocationDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new UserLocationInserter(this, database);
        this.updateAdapter = new UserLocationUpdateAdapter(this, database);
    }

    @Override // app.storage.CoordinatesSource
    public final Maybe coordinatesFlow() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT coordinates FROM UserLocationEntity WHERE id = ?", 1);
        // The key is fixed at 0. UserLocationUpdateAdapter writes the row whose id equals the
        // wrapper's status, so only a status of 0 updates the row read here.
        acquire.bindLong(1, 0);
        return Maybe.fromCallable(new CoordinatesQueryCallable(this, acquire));
    }

    @Override // app.storage.CoordinatesSource
    public final void insertCoordinates(CoordinatesWrapper location) {
        RoomDatabase bridgeDatabase = this.database;
        // Room throws here if a suspending transaction is active. The insert runs on the calling
        // thread.
        bridgeDatabase.assertNotSuspendingTransaction();
        bridgeDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(location);
            bridgeDatabase.setTransactionSuccessful();
        } finally {
            bridgeDatabase.endTransaction();
        }
    }

    @Override // app.storage.CoordinatesSource
    public final Completable saveCoordinatesAsync(CoordinatesWrapper location) {
        // Nothing is written until the Completable is subscribed, and each subscription runs the
        // update again.
        return Completable.fromCallable(new UserLocationSaveCallable(this, location));
    }
}
