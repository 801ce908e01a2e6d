/*
 * Reads the JSON in column 0 of the first row of the namespace query built by
 * LastDataUpdatesDao.loadUpdates and parses it into LastDataUpdatesMaps. A null return, for no row
 * or a NULL value, makes the Maybe built there complete empty.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.GsonProvider;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;

import java.util.concurrent.Callable;

public final class LastDataUpdatesQuery implements Callable {
    public final LastDataUpdatesDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() throws Exception {
        final Cursor _cursor;
        _cursor = dao.database.query(query);
        try {
            final LastDataUpdatesMaps _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                if (_tmp != null) {
                    // Malformed JSON throws out of call() after the cursor is closed.
                    _result = (LastDataUpdatesMaps) GsonProvider.gson.fromJson(_tmp, LastDataUpdatesMaps.class);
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

    public LastDataUpdatesQuery(LastDataUpdatesDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
