package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.GsonProvider;
import app.wrapper.AddressWrapper;

import com.talnedor.auto.model.room.DataBase;

import java.util.List;

/**
 * Address DAO; each write method hands a callable to the returned object rather than running SQL
 * itself.
 */
public final class BasketDaoImpl extends AddressSource {
    public final RoomDatabase database;
    public final AddressInserter insertAdapter;
    public final AddressDeleteAdapter addressInsertAdapter;
    public final AddressDeleteAllAdapter deleteAdapter;
    public final GsonProvider converter = new GsonProvider();

    public BasketDaoImpl(DataBase database) {
        this.database = database;
        this.insertAdapter = new AddressInserter(this ,database);
        this.addressInsertAdapter = new AddressDeleteAdapter(database);
        this.deleteAdapter = new AddressDeleteAllAdapter(database);
    }

    @Override
    public final tp.h_2 insertAddress(AddressWrapper address) {
        return new tp.h_2(new PaymentInsertCallable(this, address));
    }

    @Override
    public final tp.h_2 insertAddresses(List addresses) {
        return new tp.h_2(new PaymentInsertAllCallable(this, addresses));
    }

    @Override
    public final tp.h_2 deleteAddressById(int id) {
        return new tp.h_2(new PaymentDeleteByIdCallable(this, id));
    }


    @Override
    public final tp.h_2 clearAddresses() {
        return new tp.h_2(new PaymentDeleteAllCallable(this));
    }

    @Override
    public final vp.e addressFlow() {
        // All columns are selected; AddressListQuery looks up "id" and "addressdata" by name and
        // throws if either is absent.
        final String _sql = "SELECT * FROM AddressEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return new vp.e<>(new AddressListQuery(this, _statement));
    }
}
