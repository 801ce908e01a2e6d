/*
 * Updates selected_city of one SettingsEntity row; placeholder 1 takes the city value and
 * placeholder 2 the row id.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class SelectedCityUpdate extends SharedSQLiteStatement {

    public SelectedCityUpdate(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SettingsEntity SET selected_city=? WHERE id = ?";
    }
}
