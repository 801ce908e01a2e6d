/*
 * Performs one transactional insert of a LastDataUpdatesWrapper through the DAO's insert adapter,
 * on behalf of LastDataUpdatesDao.insertUpdates.
 */
package app.storage;

import app.wrapper.LastDataUpdatesWrapper;

import java.util.concurrent.Callable;

public final class LastDataUpdatesInsertCall implements Callable {
    public final LastDataUpdatesDao dao;
    public final LastDataUpdatesWrapper wrapper;

    @Override
    public final Object call() throws Exception {
            dao.database.beginTransaction();
            try {
                dao.insertAdapter.insert(wrapper);
                // Without this call endTransaction would roll back; an exception from insert skips
                // it and so discards the write. Completable.fromCallable ignores the null return.
                dao.database.setTransactionSuccessful();
                return null;
            } finally {
                dao.database.endTransaction();
            }
    }

    public LastDataUpdatesInsertCall(LastDataUpdatesDao dao, LastDataUpdatesWrapper wrapper) {

        this.dao = dao;
        this.wrapper = wrapper;
    }
}
