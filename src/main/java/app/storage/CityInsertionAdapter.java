/*
 * Room insertion adapter that writes a city wrapper as its id plus the city serialized to JSON.
 * Because of INSERT OR REPLACE, a row with a conflicting key is overwritten instead of causing a
 * failure.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import app.data.GsonProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.CityWrapper;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.room.DataBase;

public final class CityInsertionAdapter extends EntityInsertionAdapter<CityWrapper> {

    public final LocalDataSource dao;

    @Override
    public final void bind(SupportSQLiteStatement statement, CityWrapper wrapper) {
        if (wrapper.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, wrapper.id);
        }
        City city = wrapper.city;
        String jsonSafe;
        if (city == null) {
            jsonSafe = null;
        } else {
            jsonSafe = GsonProvider.gson.toJson(city, City.class);
        }
        if (jsonSafe == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, jsonSafe);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CityEntity` (`id`,`citydata`) VALUES (?,?)";
    }

    public CityInsertionAdapter(LocalDataSource cityDao, DataBase dataBase) {
        super(dataBase);
        this.dao = cityDao;
    }
}
