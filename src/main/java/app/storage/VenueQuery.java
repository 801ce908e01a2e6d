/*
 * Reads a Venue stored as JSON in column 0 of the first row of a prepared SettingsDao query; no
 * row or a NULL value yields null.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.GsonProvider;

import com.talnedor.auto.model.object.position.Venue;

import java.util.concurrent.Callable;

public final class VenueQuery implements Callable {
    public final SettingsDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() throws Exception {
        final Cursor _cursor;
        _cursor = dao.database.query(query);
        try {
            final Venue _result;
            // Only the first row is read.
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                if (_tmp != null) {
                    // Malformed JSON makes Gson throw, and the exception leaves call() after the
                    // finally block closes the cursor.
                    _result = (Venue) GsonProvider.gson.fromJson(_tmp, Venue.class);
                } else {
                    _result = null;
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the pooled query to Room on finalization.
        query.release();
    }

    public VenueQuery(SettingsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
