/*
 * Runs the pooled UserLocationDao query and turns the first row's coordinates column, stored as
 * JSON, into a Coordinates object. A missing row or a NULL column gives null, so the Maybe built
 * by coordinatesFlow completes without a value.
 */
package app.storage;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.address.Coordinates;

import java.util.concurrent.Callable;

public final class CoordinatesQueryCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final UserLocationDao dao;

    public CoordinatesQueryCallable(UserLocationDao userLocationDao, RoomSQLiteQuery pooledStatement) {
        this.dao = userLocationDao;
        this.statement = pooledStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        UserLocationDao userLocationDao = this.dao;
        RoomSQLiteQuery pooledStatement = this.statement;
        Cursor query = userLocationDao.database.query(pooledStatement);
        try {
            if (query.moveToFirst()) {
                String string = query.isNull(0) ? null : query.getString(0);
                userLocationDao.converters.getClass();
                return string == null ? null : (Coordinates) GsonProvider.gson.fromJson(string, Coordinates.class);
            }
            return null;
        } finally {
            // Closing the cursor here frees it even when decoding throws, while the query itself
            // stays bound for later runs.
            query.close();
        }
    }

    /**
     * Returns the query to Room's pool once this callable is garbage collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
