package app.storage;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.payment.PaymentOption;

import java.util.concurrent.Callable;

/**
 * Writes the serialized payment option as parameter 1 of deliveryTypeDao's statement. Parameter 2
 * is always id 0.
 */
public final class PaymentOptionUpdateCallable implements Callable {
    public final PaymentOption paymentOption;
    /**
     * Never changes, so every update targets the row with id 0.
     */
    public final int id = 0;
    public final DeliveryDao dao;

    public PaymentOptionUpdateCallable(DeliveryDao deliveryDao, PaymentOption paymentOption) {
        this.dao = deliveryDao;
        this.paymentOption = paymentOption;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        DeliveryDao deliveryDao = this.dao;
        w0.i0_2 reusableConnection = deliveryDao.deliveryTypeDao;
        a1.e acquire = reusableConnection.a();
        deliveryDao.mutex.getClass();
        PaymentOption paymentOption = this.paymentOption;
        String serialized = paymentOption == null ? null : GsonProvider.gson.serialize(paymentOption, PaymentOption.class);
        // A null payment option skips serialization and takes the g0 branch for parameter 1.
        if (serialized == null) {
            acquire.g0(1);
        } else {
            acquire.a(1, serialized);
        }
        acquire.b(2, this.id);
        w0.e0_2 bridgeDatabase = deliveryDao.database;
        bridgeDatabase.c();
        try {
            acquire.t();
            bridgeDatabase.j();
            return null;
        } finally {
            bridgeDatabase.h();
            // Returns the statement after h(), whether the write succeeded or threw.
            reusableConnection.c(acquire);
        }
    }
}
