package app.storage;

import app.bridge.ReusableConnection;
import com.talnedor.auto.model.room.DataBase;

/**
 * Removes all categories of one namespace; parameter 1 is the namespace.
 */
public final class CategoryDeletion extends ReusableConnection {

    public CategoryDeletion(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CategoryEntity WHERE namespace = ?";
    }
}
