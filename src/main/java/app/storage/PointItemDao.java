/*
 * Room-backed store of point items, each held as a JSON item column in PointItemEntity.
 * insertList, clearTable and replaceAll write immediately inside a transaction on the caller's
 * thread. getAllItems and the Completable methods wrap callables that touch the database only when
 * subscribed. Those callables reach the statement helpers and the database through this DAO's
 * public fields, all set in the constructor.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.talnedor.auto.model.room.DataBase;
import app.data.GsonProvider;
import java.util.List;
import io.reactivex.Maybe;
import io.reactivex.Completable;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.BasketItemIdWrapper;

public final class PointItemDao extends BasketItemDaoBase {
    public final RoomDatabase database;
    public final PointItemInsertAdapter insertion;
    public final PointItemDeleteAll deleter;
    public final PointItemDeleteById updater;
    public final GsonProvider jsonConverter = new GsonProvider();

    public PointItemDao(DataBase __db) {
        this.database = __db;
        this.insertion = new PointItemInsertAdapter(this, __db);
        this.deleter = new PointItemDeleteAll(__db);
        this.updater = new PointItemDeleteById(__db);
    }

    @Override
    public final Maybe getAllItems() {
        // No arguments are bound; the loader keeps this query until it is finalized, so each
        // subscription reruns it, and an empty table gives an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT item FROM PointItemEntity", 0);
        PointItemListLoader loader = new PointItemListLoader(this, _statement);
        return Maybe.fromCallable(loader);
    }

    @Override
    public final void insertList(List<BasketItemIdWrapper> list) {
        RoomDatabase _db = this.database;
        _db.assertNotMainThread();
        _db.beginTransaction();
        try {
            insertion.insert(list);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    @Override
    public final void clearTable() {
        RoomDatabase _db = this.database;
        // Fails fast on the main thread; the delete statement is borrowed before the transaction
        // and handed back in finally, even when the delete throws.
        _db.assertNotMainThread();
        PointItemDeleteAll deleter = this.deleter;
        SupportSQLiteStatement statement = deleter.acquire();
        _db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            deleter.release(statement);
        }
    }

    @Override
    public final void replaceAll(List<BasketItemIdWrapper> list) {
        RoomDatabase _db = this.database;
        _db.beginTransaction();
        try {
            // Wrapping the base implementation makes all its writes one atomic unit: an exception
            // skips setTransactionSuccessful, and endTransaction rolls everything back.
            super.replaceAll(list);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    @Override
    public final Completable deleteAllItems() {
        PointItemClearCall clearCall = new PointItemClearCall(this);
        return Completable.fromCallable(clearCall);
    }

    @Override
    public final Completable deleteById(String namespace) {
        PointItemDeleter deleter = new PointItemDeleter(this, namespace);
        return Completable.fromCallable(deleter);
    }

    @Override
    public final Completable insertItem(BasketItemIdWrapper itemWrapper) {
        PointItemDeleteCall deleteCall = new PointItemDeleteCall(this, itemWrapper);
        return Completable.fromCallable(deleteCall);
    }
}
