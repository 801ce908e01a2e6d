/*
 * Executes the pooled ConfigDao query and decodes the first row's config column from JSON into
 * NamespaceSettings. Only the first row is read. A missing row or a NULL column returns null,
 * which Maybe.fromCallable turns into an empty completion.
 */
package app.storage;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import java.util.concurrent.Callable;

public final class ConfigQueryCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final ConfigDao dao;

    public ConfigQueryCallable(ConfigDao configDao, RoomSQLiteQuery pooledStatement) {
        this.dao = configDao;
        this.statement = pooledStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ConfigDao configDao = this.dao;
        RoomSQLiteQuery pooledStatement = this.statement;
        Cursor query = configDao.database.query(pooledStatement);
        try {
            if (query.moveToFirst()) {
                String string = query.isNull(0) ? null : query.getString(0);
                configDao.converters.getClass();
                return string == null ? null : (NamespaceSettings) GsonProvider.gson.fromJson(string, NamespaceSettings.class);
            }
            return null;
        } finally {
            // The cursor is closed on every path, but the bound query stays held for later runs.
            query.close();
        }
    }

    /**
     * The pooled query goes back to Room's pool only when this object is garbage collected, so
     * repeated subscriptions can rerun the same bound query.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
