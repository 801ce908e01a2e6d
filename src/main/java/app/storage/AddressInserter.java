package app.storage;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.room.DataBase;

import app.data.GsonProvider;

import app.wrapper.AddressWrapper;

public final class AddressInserter extends w0.m_2 {
    public final BasketDaoImpl repository;

    public AddressInserter(BasketDaoImpl basketDao, DataBase database) {
        super(database);
        repository = basketDao;
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `AddressEntity` (`id`,`addressdata`) VALUES (?,?)";
    }

    @Override
    public final void d(a1.e statement, Object o) {
        AddressWrapper wrapper = (AddressWrapper) o;
        Integer addressId = wrapper.id;
        // A null id binds SQL NULL into slot 1. Rows with a conflicting key are replaced.
        if (addressId == null) {
            statement.g0(1);
        } else {
            statement.b(1, addressId.intValue());
        }

        GsonProvider converter = repository.converter;
        // The stored JSON carries the row id as the address id
        wrapper.address.setId(wrapper.id);
        Address address = wrapper.address;
        // Throws NullPointerException if converter is null.
        converter.getClass();
        String json = address == null ? null : GsonProvider.gson.i(address, Address.class);

        // A null JSON value binds SQL NULL into slot 2.
        if (json == null) {
            statement.g0(2);
        } else {
            statement.a(2, json);
        }
    }
}
