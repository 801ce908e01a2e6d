/*
 * Writes a CoordinatesWrapper as one `UserLocationEntity` row, keyed by the wrapper's status, with
 * its Coordinates stored as JSON.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.room.DataBase;

import app.data.GsonProvider;

import app.wrapper.CoordinatesWrapper;

public final class UserLocationInserter extends EntityInsertionAdapter {
    public final UserLocationDao repository;

    public UserLocationInserter(UserLocationDao userLocationDao, DataBase dataBase) {
        super(dataBase);
        repository = userLocationDao;
    }

    @Override
    public final String createQuery() {
        // INSERT OR IGNORE leaves an existing row with the same id untouched, so a second insert
        // under one status never overwrites the stored coordinates. The other inserters here
        // replace instead.
        return "INSERT OR IGNORE INTO `UserLocationEntity` (`id`,`coordinates`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        CoordinatesWrapper wrapper = (CoordinatesWrapper) o;
        statement.bindLong(1, wrapper.status);
        repository.converters.getClass();
        Coordinates coords = wrapper.coordinates;
        String json = coords == null ? null : GsonProvider.gson.toJson(coords, Coordinates.class);

        // Null coordinates become SQL NULL.
        if (json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, json);
        }
    }
}
