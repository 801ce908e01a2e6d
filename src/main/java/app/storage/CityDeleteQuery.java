/*
 * Reusable Room statement that deletes every row of CityEntity; it takes no bind arguments.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class CityDeleteQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM CityEntity";
    }

    public CityDeleteQuery(DataBase dataBase) {
        super(dataBase);
    }
}
