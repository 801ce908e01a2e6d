package app.storage;

import java.util.concurrent.Callable;

/**
 * Runs deleteAdapter's statement with nothing bound, inside a c()/j()/h() block.
 */
public final class PaymentDeleteAllCallable implements Callable {
    public final BasketDaoImpl dao;

    public PaymentDeleteAllCallable(BasketDaoImpl basketDaoImpl) {
        this.dao = basketDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BasketDaoImpl basketDaoImpl = this.dao;
        w0.i0_2 reusableConnection = basketDaoImpl.deleteAdapter;
        a1.e acquire = reusableConnection.a();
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
