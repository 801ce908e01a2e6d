/*
 * Reads the first row of a prepared client query and decodes its first column from JSON into a
 * Client. It is a Callable, so it can back the Maybe returned by ClientDao.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.client.Client;

import java.util.concurrent.Callable;

public final class ClientQueryTask implements Callable<Client> {

    public final ClientDao dao;
    public final RoomSQLiteQuery query;

    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    // java.util.concurrent.Callable
    @Override
    public Client call() throws Exception {
        RoomDatabase values = this.dao.database;
        RoomSQLiteQuery pooledStatement = this.query;
        Client client = null;
        try (Cursor cursor = values.query(pooledStatement)) {
            // Only the first row is read. No row, or a NULL column, leaves client null, which
            // Maybe.fromCallable turns into an empty completion.
            if (cursor.moveToFirst()) {
                String json = cursor.isNull(0) ? null : cursor.getString(0);
                if (json != null) {
                    client = (Client) GsonProvider.gson.fromJson(json, Client.class);
                }
            }
            return client;
        }
    }

    public ClientQueryTask(ClientDao clientDao, RoomSQLiteQuery query) {
        this.dao = clientDao;
        this.query = query;
    }
}
