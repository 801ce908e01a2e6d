/*
 * Writes address rows: each AddressWrapper becomes one `AddressEntity` row. The row id comes from
 * the wrapper, and the addressdata column holds the Address as JSON from the shared
 * GsonProvider.gson. INSERT OR REPLACE overwrites any row that already has that id.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.room.DataBase;

import app.data.GsonProvider;

import app.wrapper.AddressWrapper;

public final class AddressInserter extends EntityInsertionAdapter {
    /**
     * Used only to reach its converter field during bind.
     */
    public final BasketDaoImpl repository;

    public AddressInserter(BasketDaoImpl basketDao, DataBase database) {
        super(database);
        repository = basketDao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AddressEntity` (`id`,`addressdata`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Parameter indices follow the column order in createQuery: 1 is id and 2 is addressdata.
        AddressWrapper wrapper = (AddressWrapper) o;
        Integer addressId = wrapper.id;
        if (addressId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, addressId.intValue());
        }

        GsonProvider converter = repository.converter;
        // The stored JSON carries the row id as the address id
        wrapper.address.setId(wrapper.id);
        Address address = wrapper.address;
        // The converter is only dereferenced here; the JSON itself comes from the static
        // GsonProvider.gson.
        converter.getClass();
        String json = address == null ? null : GsonProvider.gson.toJson(address, Address.class);

        if (json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, json);
        }
    }
}
