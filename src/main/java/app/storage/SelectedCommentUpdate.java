/*
 * Shared statement writing selected_comment for the SettingsEntity row with the given id; bind the
 * comment first and the id second.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class SelectedCommentUpdate extends SharedSQLiteStatement {

    public SelectedCommentUpdate(DataBase dataBase) {
        super(dataBase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SettingsEntity SET selected_comment=? WHERE id = ?";
    }
}
