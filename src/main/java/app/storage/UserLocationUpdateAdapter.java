/*
 * Binds a CoordinatesWrapper to Room's UPDATE OR ABORT statement for UserLocationEntity. The
 * coordinates are written as JSON through the shared Gson instance. Room calls bind for each
 * entity it updates.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.data.GsonProvider;
import app.wrapper.CoordinatesWrapper;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.room.DataBase;

public final class UserLocationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final UserLocationDao userLocationDao;

    public UserLocationUpdateAdapter(UserLocationDao userLocationDao, DataBase database) {
        super(database);
        this.userLocationDao = userLocationDao;
    }

    @Override // w0.m_2
    public final String createQuery() {
        return "UPDATE OR ABORT `UserLocationEntity` SET `id` = ?,`coordinates` = ? WHERE `id` = ?";
    }

    @Override // w0.m_2
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        CoordinatesWrapper value = (CoordinatesWrapper) entity;
        // status fills both the new id and the WHERE key below, so the row keeps its id. For
        // example, a status of 0 updates the row with id 0.
        statement.bindLong(1, value.status);
        UserLocationDao userLocationDao = this.userLocationDao;
        userLocationDao.converters.getClass();
        Coordinates coordinates = value.coordinates;
        // Null coordinates are stored as SQL NULL, which CoordinatesQueryCallable reads back as
        // null.
        String serialized = coordinates == null ? null : GsonProvider.gson.toJson(coordinates, Coordinates.class);
        if (serialized == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, serialized);
        }
        statement.bindLong(3, value.status);
    }
}
