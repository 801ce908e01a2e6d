/*
 * Room adapter that binds a client wrapper into an UPDATE of ClientEntity, storing the client as
 * JSON.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import app.data.GsonProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.ClientWrapper;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.room.DataBase;

public final class ClientUpdateAdapter extends EntityInsertionAdapter<ClientWrapper> {

    public final ClientDao dao;

    @Override
    public final void bind(SupportSQLiteStatement statement, ClientWrapper wrapper) {
        // The wrapper's status fills both the new id and the WHERE id. The update therefore
        // rewrites the row whose id equals status and keeps that id; for example, status 0 updates
        // only row 0.
        statement.bindLong(1, wrapper.status);
        Client client = wrapper.client;
        String jsonSafe;
        if (client == null) {
            jsonSafe = null;
        } else {
            jsonSafe = GsonProvider.gson.toJson(client, Client.class);
        }
        if (jsonSafe == null) {
            // A null client is stored as SQL NULL in the client column.
            statement.bindNull(2);
        } else {
            statement.bindString(2, jsonSafe);
        }
        statement.bindLong(3, wrapper.status);
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT changes nothing when no row matches, and no row is inserted in that
        // case.
        return "UPDATE OR ABORT `ClientEntity` SET `id` = ?,`client` = ? WHERE `id` = ?";
    }

    public ClientUpdateAdapter(ClientDao clientDao, DataBase dataBase) {
        super(dataBase);
        this.dao = clientDao;
    }
}
