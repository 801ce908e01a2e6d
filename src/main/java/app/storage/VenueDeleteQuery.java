/*
 * Reusable Room statement that deletes every row of VenueEntity; it takes no bind arguments.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class VenueDeleteQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM VenueEntity";
    }

    public VenueDeleteQuery(DataBase dataBase) {
        super(dataBase);
    }
}
