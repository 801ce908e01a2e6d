/*
 * Reads one JSON-encoded Address from column 0 of the first row of a prepared query against the
 * SettingsDao database, and returns null when there is no row or the value is NULL.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.GsonProvider;

import com.talnedor.auto.model.object.address.Address;

import java.util.concurrent.Callable;

public final class AddressQuery implements Callable {
    public final SettingsDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() throws Exception {
        final Cursor _cursor;
        _cursor = dao.database.query(query);
        try {
            final Address _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                if (_tmp != null) {
                    // Malformed JSON makes Gson throw, and the exception leaves call() after the
                    // cursor is closed.
                    _result = (Address) GsonProvider.gson.fromJson(_tmp, Address.class);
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
        // Hands the pooled query back to Room when this object is finalized.
        query.release();
    }

    public AddressQuery(SettingsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
