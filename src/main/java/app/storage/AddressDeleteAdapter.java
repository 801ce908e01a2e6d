/*
 * Supplies Room with a reusable statement that deletes the AddressEntity row whose id equals its
 * single bound parameter.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class AddressDeleteAdapter extends SharedSQLiteStatement {
    public AddressDeleteAdapter(DataBase database) {
        super(database);
    }

    @Override // w0.i0_2
    public final String createQuery() {
        return "DELETE FROM `AddressEntity` WHERE `id` = ?";
    }
}
