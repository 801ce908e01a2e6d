/*
 * Creates a settings row that holds only an id, with every selection column set to NULL.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.wrapper.IntHolder;

import com.talnedor.auto.model.room.DataBase;

public final class SettingsInsertAdapter extends EntityInsertionAdapter {
    public final SettingsDao dao;

    public SettingsInsertAdapter(SettingsDao dao, DataBase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The id comes from the IntHolder; columns 2 to 8 are bound to NULL in the order
        // createQuery lists them.
        statement.bindLong(1, ((IntHolder) entity).value);
        statement.bindNull(2);
        statement.bindNull(3);
        statement.bindNull(4);
        statement.bindNull(5);
        statement.bindNull(6);
        statement.bindNull(7);
        statement.bindNull(8);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves an existing conflicting row untouched, so running this again does not
        // clear saved selections.
        return "INSERT OR IGNORE INTO `SettingsEntity` (`id`,`selected_venue`,`selected_city`,`selected_address`,`selected_delivery`," +
                "`selected_delivery_time`,`selected_payment`,`selected_comment`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
