package app.storage;

import app.bridge.ReusableConnection;
import com.talnedor.auto.model.room.DataBase;

/**
 * Sets the selected delivery time of one settings row. The value is bound first and the row id
 * second.
 */
public final class SettingsDeliveryTimeUpdate extends ReusableConnection {

    @Override
    public final String getName() {
        return "UPDATE SettingsEntity SET selected_delivery_time=?  WHERE id = ?";
    }

    public SettingsDeliveryTimeUpdate(DataBase dataBase) {
        super(dataBase);
    }
}
