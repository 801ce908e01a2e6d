package app.storage;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.address.Address;

import java.util.concurrent.Callable;

/**
 * Writes the serialized address as parameter 1 of commentDao's statement. Parameter 2 is always id
 * 0.
 */
public final class AddressUpdateCallable implements Callable {
    public final Address address;
    /**
     * Never changes, so every update targets the row with id 0.
     */
    public final int id = 0;
    public final DeliveryDao dao;

    public AddressUpdateCallable(DeliveryDao deliveryDao, Address address) {
        this.dao = deliveryDao;
        this.address = address;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        DeliveryDao deliveryDao = this.dao;
        w0.i0_2 reusableConnection = deliveryDao.commentDao;
        a1.e acquire = reusableConnection.a();
        deliveryDao.mutex.getClass();
        Address address = this.address;
        String serialized = address == null ? null : GsonProvider.gson.serialize(address, Address.class);
        // A null address skips serialization and takes the g0 branch.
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
