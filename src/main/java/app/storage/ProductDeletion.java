/*
 * Shared statement that removes all product rows whose namespace matches the value bound to its
 * only placeholder.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class ProductDeletion extends SharedSQLiteStatement {

    public ProductDeletion(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ProductEntity WHERE namespace = ?";
    }
}
