/*
 * Shared statement deleting every category row whose namespace equals the value bound to its
 * single placeholder.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class CategoryDeletion extends SharedSQLiteStatement {

    public CategoryDeletion(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CategoryEntity WHERE namespace = ?";
    }
}
