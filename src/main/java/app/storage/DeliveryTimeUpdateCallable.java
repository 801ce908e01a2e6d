package app.storage;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.delivery.DeliveryTime;

import java.util.concurrent.Callable;

/**
 * Writes the serialized delivery time as parameter 1 of deliveryTimeDao's statement. Parameter 2
 * is always id 0.
 */
public final class DeliveryTimeUpdateCallable implements Callable {
    public final DeliveryTime deliveryTime;
    /**
     * Never changes, so every update targets the row with id 0.
     */
    public final int id = 0;
    public final DeliveryDao dao;

    public DeliveryTimeUpdateCallable(DeliveryDao deliveryDao, DeliveryTime deliveryTime) {
        this.dao = deliveryDao;
        this.deliveryTime = deliveryTime;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        DeliveryDao deliveryDao = this.dao;
        w0.i0_2 reusableConnection = deliveryDao.deliveryTimeDao;
        a1.e acquire = reusableConnection.a();
        deliveryDao.mutex.getClass();
        DeliveryTime deliveryTime = this.deliveryTime;
        String serialized = deliveryTime == null ? null : GsonProvider.gson.serialize(deliveryTime, DeliveryTime.class);
        // A null delivery time skips serialization and takes the g0 branch.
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
