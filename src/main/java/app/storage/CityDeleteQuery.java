package app.storage;

import app.bridge.ReusableConnection;
import com.talnedor.auto.model.room.DataBase;

/**
 * Removes every city row, with no condition.
 */
public final class CityDeleteQuery extends ReusableConnection {

    @Override
    public final String getName() {
        return "DELETE FROM CityEntity";
    }

    public CityDeleteQuery(DataBase dataBase) {
        super(dataBase);
    }
}
