/*
 * Implements the address table operations on a Room database, building one helper per statement in
 * the constructor and handing each operation to a small callable. Writes come back as Completables
 * and the read as a Maybe, so no database work happens until subscription. The callables reach
 * back into this object for the database and adapters, which is why it passes itself to them.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.GsonProvider;
import app.wrapper.AddressWrapper;

import com.talnedor.auto.model.room.DataBase;

import java.util.List;

public final class BasketDaoImpl extends AddressSource {
    public final RoomDatabase database;
    public final AddressInserter insertAdapter;
    public final AddressDeleteAdapter addressInsertAdapter;
    public final AddressDeleteAllAdapter deleteAdapter;
    public final GsonProvider converter = new GsonProvider();

    /**
     * All adapters share the given database; AddressInserter also receives this DAO.
     */
    public BasketDaoImpl(DataBase database) {
        this.database = database;
        this.insertAdapter = new AddressInserter(this ,database);
        this.addressInsertAdapter = new AddressDeleteAdapter(database);
        this.deleteAdapter = new AddressDeleteAllAdapter(database);
    }

    @Override
    public final Completable insertAddress(AddressWrapper address) {
        // fromCallable runs the insert on subscription and ignores the callable's return value.
        return Completable.fromCallable(new PaymentInsertCallable(this, address));
    }

    @Override
    public final Completable insertAddresses(List addresses) {
        return Completable.fromCallable(new PaymentInsertAllCallable(this, addresses));
    }

    @Override
    public final Completable deleteAddressById(int id) {
        return Completable.fromCallable(new PaymentDeleteByIdCallable(this, id));
    }


    @Override
    public final Completable clearAddresses() {
        return Completable.fromCallable(new PaymentDeleteAllCallable(this));
    }

    @Override
    public final Maybe addressFlow() {
        final String _sql = "SELECT * FROM AddressEntity";
        // Zero bind arguments, since the SQL has no placeholders; AddressListQuery releases the
        // pooled query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return Maybe.fromCallable(new AddressListQuery(this, _statement));
    }
}
