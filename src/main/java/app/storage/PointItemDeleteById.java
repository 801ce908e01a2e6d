/*
 * Reusable Room statement that deletes the point item row whose id equals the single argument
 * bound at index 1.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;

import com.talnedor.auto.model.room.DataBase;

public final class PointItemDeleteById extends SharedSQLiteStatement {

    public PointItemDeleteById(DataBase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `PointItemEntity` WHERE `id` = ?";
    }
}
