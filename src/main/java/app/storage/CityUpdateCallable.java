package app.storage;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.position.City;

import java.util.concurrent.Callable;

/**
 * Writes the serialized city as parameter 1 of addressDao's statement. Parameter 2 is always id 0.
 */
public final class CityUpdateCallable implements Callable {
    public final City city;
    /**
     * Never changes, so every update targets the row with id 0.
     */
    public final int id = 0;
    public final DeliveryDao dao;

    public CityUpdateCallable(DeliveryDao deliveryDao, City city) {
        this.dao = deliveryDao;
        this.city = city;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        DeliveryDao deliveryDao = this.dao;
        w0.i0_2 reusableConnection = deliveryDao.addressDao;
        a1.e acquire = reusableConnection.a();
        deliveryDao.mutex.getClass();
        City city = this.city;
        String serialized = city == null ? null : GsonProvider.gson.serialize(city, City.class);
        // A null city skips serialization and takes the g0 branch.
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
