package app.storage;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;

import java.util.concurrent.Callable;

/**
 * Writes the serialized delivery type as parameter 1 of paymentDao's statement. Parameter 2 is
 * always id 0.
 */
public final class DeliveryTypeUpdateCallable implements Callable {
    public final DeliveryTypeId deliveryType;
    /**
     * Never changes, so every update targets the row with id 0.
     */
    public final int id = 0;
    public final DeliveryDao dao;

    public DeliveryTypeUpdateCallable(DeliveryDao deliveryDao, DeliveryTypeId deliveryTypeId) {
        this.dao = deliveryDao;
        this.deliveryType = deliveryTypeId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        DeliveryDao deliveryDao = this.dao;
        w0.i0_2 reusableConnection = deliveryDao.paymentDao;
        a1.e acquire = reusableConnection.a();
        deliveryDao.mutex.getClass();
        DeliveryTypeId deliveryTypeId = this.deliveryType;
        String serialized = deliveryTypeId == null ? null : GsonProvider.gson.serialize(deliveryTypeId, DeliveryTypeId.class);
        // A null delivery type skips serialization and takes the g0 branch for parameter 1.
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
