/*
 * Loads the stored categories: call() queries through the catalog DAO and turns the JSON in column
 * 0 of each row into a CategoryInfo, in cursor order. The cursor closes in finally; the query
 * returns to Room's pool only when the loader is finalized.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import app.data.GsonProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryListLoader implements Callable {
    public final CatalogDao dao;
    public final RoomSQLiteQuery statement;

    public CategoryListLoader(CatalogDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        CatalogDao dao = this.dao;
        Cursor cursor = dao.database.query(statement);
        try {
            // Capacity equals the row count; with no rows the result is an empty list.
            List result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String key;
                if (cursor.isNull(0)) {
                    key = null;
                } else {
                    key = cursor.getString(0);
                }
                dao.converter.getClass();

                CategoryInfo data;
                // NULL columns become null list entries; bad JSON makes fromJson throw out of
                // call().
                if (key != null) {
                    data = (CategoryInfo) GsonProvider.gson.fromJson(key, CategoryInfo.class);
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
