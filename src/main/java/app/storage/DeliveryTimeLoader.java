/*
 * Reads the stored delivery time: call() queries through the settings DAO and parses the JSON of
 * the first row's first column into a DeliveryTime.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import app.data.GsonProvider;

import java.util.concurrent.Callable;

public final class DeliveryTimeLoader implements Callable {
    public final SettingsDao dao;
    public final RoomSQLiteQuery statement;

    public DeliveryTimeLoader(SettingsDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        SettingsDao dao = this.dao;
        Cursor cursor = dao.database.query(statement);
        try {
            // Only the first row counts; with no rows, or a NULL column, the result is null.
            if (cursor.moveToFirst()) {
                String s;
                if (cursor.isNull(0)) {
                    s = null;
                } else {
                    s = cursor.getString(0);
                }
                // getClass() here only forces a NullPointerException when that field is null; the
                // JSON is parsed with the static GsonProvider.gson.
                dao.mutex.getClass();
                if (s != null) {
                    return GsonProvider.gson.fromJson(s, DeliveryTime.class);
                }
                return null;
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
