/*
 * Room insertion adapter that writes a venue wrapper as its id, the venue serialized to JSON, and
 * its cityParentId in the cityId column.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import app.data.GsonProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.VenueWrapper;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.room.DataBase;

public final class VenueInsertionAdapter extends EntityInsertionAdapter<VenueWrapper> {

    public final LocalDataSource dao;

    @Override
    public final void bind(SupportSQLiteStatement statement, VenueWrapper wrapper) {
        if (wrapper.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, wrapper.id);
        }
        Venue venue = wrapper.venue;
        String jsonSafe;
        if (venue == null) {
            jsonSafe = null;
        } else {
            jsonSafe = GsonProvider.gson.toJson(venue, Venue.class);
        }
        if (jsonSafe == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, jsonSafe);
        }
        String str = wrapper.cityParentId;
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE lets a venue whose key already exists overwrite the stored row instead
        // of failing.
        return "INSERT OR REPLACE INTO `VenueEntity` (`id`,`venue`,`cityId`) VALUES (?,?,?)";
    }

    public VenueInsertionAdapter(LocalDataSource cityDao, DataBase dataBase) {
        super(dataBase);
        this.dao = cityDao;
    }
}
