/*
 * Reads all basket items: call() runs the DAO's query and parses the JSON in column 0 of each row
 * into a BasketItem, keeping row order. The cursor is always closed; the query is released only
 * when this loader is finalized.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import com.talnedor.auto.model.object.basket.BasketItem;
import app.data.GsonProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BasketItemListLoader implements Callable {
    public final BasketItemDao dao;
    public final RoomSQLiteQuery statement;

    public BasketItemListLoader(BasketItemDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        BasketItemDao dao = this.dao;
        Cursor cursor = dao.database.query(statement);
        try {
            // Pre-sized from the row count; no rows gives an empty list.
            List result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String key;
                if (cursor.isNull(0)) {
                    key = null;
                } else {
                    key = cursor.getString(0);
                }
                dao.jsonConverter.getClass();
                BasketItem data;
                // A NULL column adds a null entry, so the list can hold nulls; malformed JSON
                // makes fromJson throw and fails the whole call.
                if (key != null) {
                    data = (BasketItem) GsonProvider.gson.fromJson(key, BasketItem.class);
                } else {
                    data = null;
                }
                result.add(data);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
