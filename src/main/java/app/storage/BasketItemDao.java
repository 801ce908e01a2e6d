/*
 * Room-backed store of basket items, each kept as one JSON column in BasketItemEntity. insertList,
 * clearTable and replaceAll write in a transaction on the calling thread. getAllItems and the
 * Completable methods only build Rx sources around loader and deleter callables, which do the work
 * on each subscription. Those callables reach the database and the statement helpers through this
 * DAO's public fields, all set in the constructor.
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
import app.wrapper.BasketItemWrapper;

public final class BasketItemDao extends BasketDaoBase {
    public final RoomDatabase database;
    public final BasketItemInsertAdapter insertion;
    public final BasketItemDeleteAll clearer;
    public final BasketItemDeleteById updater;
    public final GsonProvider jsonConverter = new GsonProvider();

    public BasketItemDao(DataBase __db) {
        this.database = __db;
        this.insertion = new BasketItemInsertAdapter(this, __db);
        this.clearer = new BasketItemDeleteAll(__db);
        this.updater = new BasketItemDeleteById(__db);
    }

    @Override
    public final Maybe getAllItems() {
        // The query binds no arguments and stays acquired until the loader is finalized, so every
        // subscription to the returned Maybe reruns the same query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT item FROM BasketItemEntity", 0);
        BasketItemListLoader loader = new BasketItemListLoader(this, _statement);
        return Maybe.fromCallable(loader);
    }

    @Override
    public final void insertList(List<BasketItemWrapper> list) {
        RoomDatabase _db = this.database;
        // Throws if called on the main thread; the single transaction makes the whole list land or
        // none of it.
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
        _db.assertNotMainThread();
        BasketItemDeleteAll clearer = this.clearer;
        SupportSQLiteStatement statement = clearer.acquire();
        _db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            clearer.release(statement);
        }
    }

    @Override
    public final void replaceAll(List<BasketItemWrapper> list) {
        RoomDatabase _db = this.database;
        _db.beginTransaction();
        try {
            // The base class's writes share this transaction, so they commit or roll back
            // together.
            super.replaceAll(list);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    @Override
    public final Completable deleteAllItems() {
        BasketItemClearer clearCall = new BasketItemClearer(this);
        return Completable.fromCallable(clearCall);
    }

    @Override
    public final Completable deleteById(String namespace) {
        BasketItemDeleter deleter = new BasketItemDeleter(this, namespace);
        return Completable.fromCallable(deleter);
    }

    @Override
    public final Completable insertItem(BasketItemWrapper itemWrapper) {
        BasketItemDeleteCall deleteCall = new BasketItemDeleteCall(this, itemWrapper);
        return Completable.fromCallable(deleteCall);
    }
}
