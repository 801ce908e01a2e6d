package app.storage;

import com.talnedor.auto.model.room.DataBase;

/**
 * Deletes every AddressEntity row. The statement takes no parameters.
 */
public final class AddressDeleteAllAdapter extends w0.i0_2 {
    public AddressDeleteAllAdapter(DataBase database) {
        super(database);
    }

    @Override // w0.i0_2
    public final String b() {
        return "DELETE FROM AddressEntity";
    }
}
