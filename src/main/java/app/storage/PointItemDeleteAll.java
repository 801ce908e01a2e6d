/*
 * Reusable Room statement that removes every row of the point item table; it is acquired and
 * released around each use.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;

import com.talnedor.auto.model.room.DataBase;

public final class PointItemDeleteAll extends SharedSQLiteStatement {

    public PointItemDeleteAll(DataBase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PointItemEntity";
    }
}
