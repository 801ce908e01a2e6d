package app.storage;

import app.wrapper.AddressWrapper;

import java.util.concurrent.Callable;

/**
 * Inserts one AddressWrapper through BasketDaoImpl.insertAdapter within a c()/j()/h() block.
 */
public final class PaymentInsertCallable implements Callable {
    public final AddressWrapper address;
    public final BasketDaoImpl dao;

    public PaymentInsertCallable(BasketDaoImpl basketDaoImpl, AddressWrapper addressWrapper) {
        this.dao = basketDaoImpl;
        this.address = addressWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BasketDaoImpl basketDaoImpl = this.dao;
        w0.e0_2 bridgeDatabase = basketDaoImpl.database;
        bridgeDatabase.c();
        try {
            basketDaoImpl.insertAdapter.f(this.address);
            // Runs only if f() returned normally. h() follows in finally either way.
            bridgeDatabase.j();
            return null;
        } finally {
            bridgeDatabase.h();
        }
    }
}
