/*
 * Supplies Room with a reusable statement that takes no parameters and deletes every row of
 * PaymentEntity each time it runs.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import com.talnedor.auto.model.room.DataBase;

public final class PaymentDeleteAllAdapter extends SharedSQLiteStatement {
    public PaymentDeleteAllAdapter(DataBase database) {
        super(database);
    }

    @Override // w0.i0_2
    public final String createQuery() {
        return "DELETE FROM PaymentEntity";
    }
}
