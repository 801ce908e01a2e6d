/*
 * Implements the payment table operations on a Room database: bulk insert, replace, delete-all and
 * a read of the payment_data column. The write methods run synchronously on the calling thread,
 * each inside its own transaction, while observePayments defers its query to a Maybe.
 */
package app.storage;

import io.reactivex.Maybe;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.GsonProvider;
import app.wrapper.PaymentMethodWrapper;

import com.talnedor.auto.model.room.DataBase;

import java.util.List;

public final class PaymentDaoImpl extends PaymentMethodDao {
    public final RoomDatabase database;
    public final PaymentInsertAdapter insertAdapter;
    public final PaymentDeleteAllAdapter deleteAdapter;
    public final GsonProvider converter = new GsonProvider();

    public PaymentDaoImpl(DataBase database) {
        this.database = database;
        this.insertAdapter = new PaymentInsertAdapter(this ,database);
        this.deleteAdapter = new PaymentDeleteAllAdapter(database);
    }

    @Override
    public final void insertPayments(List<PaymentMethodWrapper> options) {
        // Room check that rejects this call when it is made from within a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so if any row fails none are kept.
            insertAdapter.insert(options);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void replacePayments(List<PaymentMethodWrapper> options) {
         database.beginTransaction();
        try {
             // The inherited replace logic runs inside this transaction, so its steps commit or
             // roll back together.
             super.replacePayments(options);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAllPayments() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // the transaction ends, so it goes back to the pool even on failure.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public final Maybe observePayments() {
        final String _sql = "SELECT `payment_data` FROM PaymentEntity";
        // No placeholders, so zero bind arguments; the query goes to PaymentMethodQueryCallable
        // and runs on subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return Maybe.fromCallable(new PaymentMethodQueryCallable(this, _statement));
    }
}
