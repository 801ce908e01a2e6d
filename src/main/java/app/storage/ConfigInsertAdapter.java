package app.storage;

import app.data.GsonProvider;
import app.wrapper.NamespaceSettingsWrapper;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.room.DataBase;

/**
 * On a key conflict, OR REPLACE removes the existing row and writes this one in its place.
 */
public final class ConfigInsertAdapter extends w0.m_2 {
    public final ConfigDao dao;

    public ConfigInsertAdapter(ConfigDao configDao, DataBase database) {
        super(database);
        this.dao = configDao;
    }

    @Override // w0.m_2
    public final String b() {
        // Parameter 1 is namespace, parameter 2 the serialized settings.
        return "INSERT OR REPLACE INTO `ConfigEntity` (`namespace`,`config`) VALUES (?,?)";
    }

    @Override // w0.m_2
    public final void d(a1.e statement, Object entity) {
        NamespaceSettingsWrapper value = (NamespaceSettingsWrapper) entity;
        String str = value.namespace;
        // A null namespace or null settings each take the g0 branch for their own parameter
        // instead of a().
        if (str == null) {
            statement.g0(1);
        } else {
            statement.a(1, str);
        }
        ConfigDao configDao = this.dao;
        configDao.converters.getClass();
        NamespaceSettings namespaceSettings = value.settings;
        // Null settings are never serialized.
        String serialized = namespaceSettings == null ? null : GsonProvider.gson.serialize(namespaceSettings, NamespaceSettings.class);
        if (serialized == null) {
            statement.g0(2);
        } else {
            statement.a(2, serialized);
        }
    }
}
