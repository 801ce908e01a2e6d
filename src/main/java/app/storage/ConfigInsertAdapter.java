/*
 * Binds a NamespaceSettingsWrapper to Room's insert statement for ConfigEntity. The namespace goes
 * to the first placeholder, and the settings, encoded as JSON by the shared Gson instance, go to
 * the second. Room calls bind once for each entity passed to insert and reuses the compiled
 * statement.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import app.data.GsonProvider;
import app.wrapper.NamespaceSettingsWrapper;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.room.DataBase;

public final class ConfigInsertAdapter extends EntityInsertionAdapter {
    public final ConfigDao dao;

    public ConfigInsertAdapter(ConfigDao configDao, DataBase database) {
        super(database);
        this.dao = configDao;
    }

    @Override // w0.m_2
    public final String createQuery() {
        // OR REPLACE means an insert that conflicts on a unique key overwrites the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ConfigEntity` (`namespace`,`config`) VALUES (?,?)";
    }

    @Override // w0.m_2
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        NamespaceSettingsWrapper value = (NamespaceSettingsWrapper) entity;
        String str = value.namespace;
        // A null namespace is bound as SQL NULL rather than rejected here.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ConfigDao configDao = this.dao;
        configDao.converters.getClass();
        NamespaceSettings namespaceSettings = value.settings;
        // Null settings are stored as SQL NULL, which ConfigQueryCallable reads back as null.
        String serialized = namespaceSettings == null ? null : GsonProvider.gson.toJson(namespaceSettings, NamespaceSettings.class);
        if (serialized == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, serialized);
        }
    }
}
