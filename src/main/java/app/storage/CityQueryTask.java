/*
 * Runs a prepared city query against the database of the given data source and turns the first
 * column of each row from JSON back into a City. It is a Callable, so it can back a Maybe that
 * queries each time it is subscribed.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.position.City;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CityQueryTask implements Callable<List<City>> {

    public final LocalDataSource dao;
    public final RoomSQLiteQuery query;

    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    // java.util.concurrent.Callable
    @Override
    public List<City> call() throws Exception {
        RoomDatabase dbHandle = this.dao.database;
        // try-with-resources closes the cursor even when JSON parsing throws.
        try (Cursor cursor = dbHandle.query(this.query)) {
            City city;
            // Sized from the row count. A row whose column is NULL adds a null entry rather than
            // being skipped, so the list length equals the row count.
            List<City> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String json;
                if (cursor.isNull(0)) {
                    json = null;
                } else {
                    json = cursor.getString(0);
                }
                city = null;
                if (json != null) {
                    city = (City) GsonProvider.gson.fromJson(json, City.class);
                }
                list.add(city);
            }
            return list;
        }
    }

    public CityQueryTask(LocalDataSource cityDao, RoomSQLiteQuery query) {
        this.dao = cityDao;
        this.query = query;
    }
}
