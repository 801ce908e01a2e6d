/*
 * Loads all rows of a pooled query, issued through LocalDataSource's database, into an ArrayList
 * of Venue by parsing column 0 of each row as JSON.
 */
package app.storage;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.talnedor.auto.model.object.position.Venue;

import app.data.GsonProvider;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VenueLoader implements Callable {
    public final LocalDataSource dao;
    public final RoomSQLiteQuery query;

    public VenueLoader(LocalDataSource localDataSource, RoomSQLiteQuery pooledStatement) {
        dao = localDataSource;
        query = pooledStatement;
    }

    @Override
    public final Object call() throws Exception {
        LocalDataSource source = dao;
        // The query runs when call() runs, which for loadVenues is at subscription time.
        Cursor cursor = source.database.query(query);

        ArrayList venueList;
        try {
            venueList = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                // NULL columns yield null list entries, so the list length always equals the
                // cursor's row count.
                Venue venue = null;
                String cursorString = cursor.isNull(0) ? null : cursor.getString(0);
                source.converter.getClass();
                if (cursorString != null) {
                    venue = (Venue) GsonProvider.gson.fromJson(cursorString, Venue.class);
                }
                venueList.add(venue);
            }
        } finally {
            // The cursor closes even if Gson fails on a row, and that failure then propagates out
            // of call().
            cursor.close();
        }

        return venueList;
    }

    // Returns the pooled query once this loader is collected
    @Override
    public final void finalize() {
        query.release();
    }
}
