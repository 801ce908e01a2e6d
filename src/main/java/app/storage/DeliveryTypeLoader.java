/*
 * Reads the stored delivery type from the first row of the settings query. The JSON is read first
 * as a DeliveryTypeId and, if that fails, as a full Delivery whose type is returned. Null comes
 * back when there are no rows, when the column is NULL, or when neither form parses.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import com.google.gson.Gson;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import app.data.GsonProvider;

import java.util.concurrent.Callable;

public final class DeliveryTypeLoader implements Callable {
    public final SettingsDao dao;
    public final RoomSQLiteQuery statement;

    public DeliveryTypeLoader(SettingsDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        SettingsDao dao = this.dao;
        Cursor cursor = dao.database.query(statement);
        try {
            if (cursor.moveToFirst()) {
                String json;
                if (cursor.isNull(0)) {
                    json = null;
                } else {
                    json = cursor.getString(0);
                }
                dao.mutex.getClass();
                Gson gson = GsonProvider.gson;
                if (json != null) {
                    // Stored either as a bare type id or as a whole delivery
                    try {
                        // Only a JsonSyntaxException triggers the fallback; any other exception
                        // leaves call() and fails the caller. For example, text that does not
                        // parse as a DeliveryTypeId but does parse as a Delivery yields that
                        // delivery's getType().
                        return gson.fromJson(json, DeliveryTypeId.class);
                    } catch (com.google.gson.JsonSyntaxException e) {
                        try {
                            return ((Delivery) gson.fromJson(json, Delivery.class)).getType();
                        } catch (com.google.gson.JsonSyntaxException ignored) {
                        }
                    }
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
