/*
 * Reusable Room statement that sets selected_delivery on the SettingsEntity row matching an id.
 * Argument 1 is the new value and argument 2 is the row id.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class SettingsDeliveryUpdate extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "UPDATE SettingsEntity SET selected_delivery=?  WHERE id = ?";
    }

    public SettingsDeliveryUpdate(DataBase dataBase) {
        super(dataBase);
    }
}
