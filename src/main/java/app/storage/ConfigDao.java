package app.storage;

import app.data.GsonProvider;
import app.wrapper.NamespaceSettingsWrapper;
import com.talnedor.auto.model.room.DataBase;

/**
 * Config stored per namespace. Inserts are deferred callables, and reads go through
 * ConfigQueryCallable.
 */
public final class ConfigDao extends ConfigDataSource {
    public final w0.e0_2 database;
    public final ConfigInsertAdapter insertAdapter;
    public final GsonProvider converters = new GsonProvider();

    public ConfigDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new ConfigInsertAdapter(this, database);
    }

    @Override // app.storage.ConfigDataSource
    public final tp.h_2 insertConfig(NamespaceSettingsWrapper config) {
        return new tp.h_2(new ConfigInsertCallable(this, config));
    }

    @Override // app.storage.ConfigDataSource
    public final vp.e observeConfig(String namespace) {
        // Parameter 1 is the namespace. ConfigQueryCallable reads at most the first matching row.
        w0.g0_2 acquire = w0.g0_2.r(1, "SELECT config FROM ConfigEntity WHERE namespace = ?");
        // A null namespace takes the g0 branch instead of a().
        if (namespace == null) {
            acquire.g0(1);
        } else {
            acquire.a(1, namespace);
        }
        return new vp.e<>(new ConfigQueryCallable(this, acquire));
    }
}
