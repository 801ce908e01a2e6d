package app.storage;

import java.util.concurrent.Callable;

/**
 * Binds id as parameter 1 of addressInsertAdapter's statement and executes it.
 */
public final class PaymentDeleteByIdCallable implements Callable {
    public final int id;
    public final BasketDaoImpl dao;

    public PaymentDeleteByIdCallable(BasketDaoImpl basketDaoImpl, int i) {
        this.dao = basketDaoImpl;
        this.id = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BasketDaoImpl basketDaoImpl = this.dao;
        w0.i0_2 reusableConnection = basketDaoImpl.addressInsertAdapter;
        a1.e acquire = reusableConnection.a();
        acquire.b(1, this.id);
        w0.e0_2 bridgeDatabase = basketDaoImpl.database;
        bridgeDatabase.c();
        try {
            acquire.t();
            bridgeDatabase.j();
            return null;
        } finally {
            bridgeDatabase.h();
            // Handed back after h(), on both the success and the failure path.
            reusableConnection.c(acquire);
        }
    }
}
