/*
 * Runs one config insert inside a Room transaction when call() is invoked, as
 * Completable.fromCallable does on subscribe. The transaction commits only if insert returns
 * normally.
 */
package app.storage;

import androidx.room.RoomDatabase;
import app.wrapper.NamespaceSettingsWrapper;

import java.util.concurrent.Callable;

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
        RoomDatabase bridgeDatabase = configDao.database;
        bridgeDatabase.beginTransaction();
        try {
            configDao.insertAdapter.insert(this.config);
            // Only a transaction marked successful commits at endTransaction. An exception skips
            // this line, so the insert is rolled back.
            bridgeDatabase.setTransactionSuccessful();
            return null;
        } finally {
            bridgeDatabase.endTransaction();
        }
    }
}
