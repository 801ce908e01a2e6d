package app.storage;

import app.data.GsonProvider;
import app.wrapper.CoordinatesWrapper;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.room.DataBase;

/**
 * Binds a CoordinatesWrapper to the UPDATE statement from b(). UserLocationDao exposes it as
 * updateAdapter.
 */
public final class UserLocationUpdateAdapter extends w0.m_2 {
    public final UserLocationDao userLocationDao;

    public UserLocationUpdateAdapter(UserLocationDao userLocationDao, DataBase database) {
        super(database);
        this.userLocationDao = userLocationDao;
    }

    @Override // w0.m_2
    public final String b() {
        // Parameters 1 and 3 both receive value.status. OR ABORT makes a constraint conflict abort
        // only this statement.
        return "UPDATE OR ABORT `UserLocationEntity` SET `id` = ?,`coordinates` = ? WHERE `id` = ?";
    }

    @Override // w0.m_2
    public final void d(a1.e statement, Object entity) {
        CoordinatesWrapper value = (CoordinatesWrapper) entity;
        statement.b(1, value.status);
        UserLocationDao userLocationDao = this.userLocationDao;
        userLocationDao.converters.getClass();
        Coordinates coordinates = value.coordinates;
        // Null coordinates are never serialized. They take the g0 branch for parameter 2.
        String serialized = coordinates == null ? null : GsonProvider.gson.serialize(coordinates, Coordinates.class);
        if (serialized == null) {
            statement.g0(2);
        } else {
            statement.a(2, serialized);
        }
        statement.b(3, value.status);
    }
}
