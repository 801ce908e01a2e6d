package app.storage;

import com.talnedor.auto.model.room.DataBase;

/**
 * Deletes every PaymentEntity row. The statement takes no parameters.
 */
public final class PaymentDeleteAllAdapter extends w0.i0_2 {
    public PaymentDeleteAllAdapter(DataBase database) {
        super(database);
    }

    @Override // w0.i0_2
    public final String b() {
        return "DELETE FROM PaymentEntity";
    }
}
