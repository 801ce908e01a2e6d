/*
 * Reusable Room statement that removes every row of the basket item table; callers acquire it,
 * execute it and release it.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;

import com.talnedor.auto.model.room.DataBase;

public final class BasketItemDeleteAll extends SharedSQLiteStatement {

    public BasketItemDeleteAll(DataBase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM BasketItemEntity";
    }
}
