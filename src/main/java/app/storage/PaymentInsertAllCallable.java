package app.storage;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the whole list with one e() call inside a single c()/j()/h() block.
 */
public final class PaymentInsertAllCallable implements Callable {
    public final List addresses;
    public final BasketDaoImpl dao;

    public PaymentInsertAllCallable(BasketDaoImpl basketDaoImpl, List list) {
        this.dao = basketDaoImpl;
        this.addresses = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BasketDaoImpl basketDaoImpl = this.dao;
        w0.e0_2 bridgeDatabase = basketDaoImpl.database;
        bridgeDatabase.c();
        try {
            basketDaoImpl.insertAdapter.e(this.addresses);
            // Reached only if no element's insert threw. Otherwise h() runs without j().
            bridgeDatabase.j();
            return null;
        } finally {
            bridgeDatabase.h();
        }
    }
}
