package app.storage;

import app.bridge.ReusableConnection;
import com.talnedor.auto.model.room.DataBase;

/**
 * Parameter 1 is the new selected_city; parameter 2 is the SettingsEntity row id.
 */
public final class SelectedCityUpdate extends ReusableConnection {

    public SelectedCityUpdate(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SettingsEntity SET selected_city=? WHERE id = ?";
    }
}
