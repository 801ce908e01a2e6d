/*
 * Runs one client update through the DAO's update adapter inside a transaction, as a Callable that
 * can back a Completable.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.ClientWrapper;

import java.util.concurrent.Callable;

public final class ClientUpdateTask implements Callable<Void> {

    public final ClientDao dao;
    public final ClientWrapper client;

    @Override
    public Void call() throws Exception {
        ClientDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            ClientUpdateAdapter update = dao.clientUpdate;
            ClientWrapper client = this.client;
            // The inner finally releases the statement back to the shared pool even when bind or
            // execute throws. The outer finally then ends the transaction without marking it
            // successful, which rolls it back.
            SupportSQLiteStatement statement = update.acquire();
            try {
                update.bind(statement, client);
                statement.execute();
            } finally {
                update.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Returns null because Completable.fromCallable uses only completion or an error.
        return null;
    }

    public ClientUpdateTask(ClientDao clientDao, ClientWrapper clientWrapper) {
        this.dao = clientDao;
        this.client = clientWrapper;
    }
}
