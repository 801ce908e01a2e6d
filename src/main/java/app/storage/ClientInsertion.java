/*
 * Binds a client wrapper into ClientEntity for the insertion adapter, using the wrapper's status
 * as the id and the client, serialized to JSON, as the second column.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.room.DataBase;
import app.data.GsonProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.ClientWrapper;

public final class ClientInsertion extends EntityInsertionAdapter {
    public final ClientDao dao;

    public ClientInsertion(ClientDao clientDao, DataBase dataBase) {
        super(dataBase);
        this.dao = clientDao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves an existing row with the same id untouched, so a second insert for that
        // id changes nothing.
        return "INSERT OR IGNORE INTO `ClientEntity` (`id`,`client`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ClientWrapper value = (ClientWrapper) entity;
        statement.bindLong(1, value.status);
        dao.converter.getClass();
        String json;
        Client client = value.client;
        // A missing client stores SQL NULL in the client column.
        if (client == null) {
            json = null;
        } else {
            json = GsonProvider.gson.toJson(client, Client.class);
        }

        if (json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, json);
        }
    }
}
