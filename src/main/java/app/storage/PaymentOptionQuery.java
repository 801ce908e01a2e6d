/*
 * Reads a PaymentOption stored as JSON in column 0 of the first row of a prepared SettingsDao
 * query, and gives null when no row exists or the value is NULL.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.GsonProvider;

import com.talnedor.auto.model.object.payment.PaymentOption;

import java.util.concurrent.Callable;

public final class PaymentOptionQuery implements Callable {
    public final SettingsDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() throws Exception {
        final Cursor _cursor;
        _cursor = dao.database.query(query);
        try {
            final PaymentOption _result;
            // Only the first row counts; extra rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                if (_tmp != null) {
                    // Gson throws on malformed JSON, and the exception propagates after the cursor
                    // closes.
                    _result = (PaymentOption) GsonProvider.gson.fromJson(_tmp, PaymentOption.class);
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

    public PaymentOptionQuery(SettingsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
