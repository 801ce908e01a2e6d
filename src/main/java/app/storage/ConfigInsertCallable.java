package app.storage;

import app.wrapper.NamespaceSettingsWrapper;

import java.util.concurrent.Callable;

/**
 * Inserts one namespace config through ConfigDao.insertAdapter inside a c()/j()/h() block.
 */
public final class ConfigInsertCallable implements Callable {
    public final NamespaceSettingsWrapper config;
    public final ConfigDao dao;

    public ConfigInsertCallable(ConfigDao configDao, NamespaceSettingsWrapper namespaceSettingsWrapper) {
        this.dao = configDao;
        this.config = namespaceSettingsWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ConfigDao configDao = this.dao;
        w0.e0_2 bridgeDatabase = configDao.database;
        bridgeDatabase.c();
        try {
            configDao.insertAdapter.f(this.config);
            // Reached only when f() returned normally. h() in finally runs on both paths.
            bridgeDatabase.j();
            return null;
        } finally {
            bridgeDatabase.h();
        }
    }
}
