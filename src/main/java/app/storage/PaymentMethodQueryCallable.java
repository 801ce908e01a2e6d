/*
 * Runs a pooled PaymentDaoImpl query and decodes the first column of every row from JSON into a
 * PaymentMethod, collecting the results in row order. An empty result yields an empty list, not
 * null, so the Maybe still emits a value.
 */
package app.storage;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.payment.PaymentMethod;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PaymentMethodQueryCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final PaymentDaoImpl dao;

    public PaymentMethodQueryCallable(PaymentDaoImpl paymentDaoImpl, RoomSQLiteQuery pooledStatement) {
        this.dao = paymentDaoImpl;
        this.statement = pooledStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        PaymentDaoImpl paymentDaoImpl = this.dao;
        RoomSQLiteQuery pooledStatement = this.statement;
        Cursor query = paymentDaoImpl.database.query(pooledStatement);
        try {
            // The list is sized from the cursor's row count before iteration starts.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(0) ? null : query.getString(0);
                paymentDaoImpl.converter.getClass();
                // A NULL column adds a null element instead of being skipped.
                PaymentMethod paymentMethod = string == null ? null : (PaymentMethod) GsonProvider.gson.fromJson(string, PaymentMethod.class);
                arrayList.add(paymentMethod);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * The pooled query is returned to Room's pool only when this callable is garbage collected.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
