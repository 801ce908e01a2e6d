/*
 * Binds a LastDataUpdatesWrapper to an insert-or-replace statement, writing the namespace and the
 * maps serialized to JSON; LastDataUpdatesInsertCall runs it inside a transaction.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.GsonProvider;
import app.wrapper.LastDataUpdatesWrapper;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.room.DataBase;

public final class LastDataUpdatesInsertAdapter extends EntityInsertionAdapter {
    public final LastDataUpdatesDao dao;

    @Override
    public final String createQuery() {
        // With OR REPLACE, a save that conflicts on a unique key with a stored row overwrites it
        // instead of failing, so a repeated save acts as an upsert.
        return "INSERT OR REPLACE INTO `LastDataUpdatesEntity` (`namespace`,`last_data_updates`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        LastDataUpdatesWrapper value = (LastDataUpdatesWrapper) entity;
        // A null namespace becomes SQL NULL.
        if (value.namespace == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.namespace);
        }

        final LastDataUpdatesMaps updates = value.updates;
        final String _tmp;
        if (updates == null) {
            _tmp = null;
        } else {
            _tmp = GsonProvider.gson.toJson(updates, LastDataUpdatesMaps.class);
        }
        // Null maps are stored as NULL, which LastDataUpdatesQuery reads back as null.
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
    }

    public LastDataUpdatesInsertAdapter(LastDataUpdatesDao dao, DataBase database) {
        super(database);
        this.dao = dao;
    }
}
