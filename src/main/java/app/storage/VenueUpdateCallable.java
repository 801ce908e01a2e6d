package app.storage;

import app.data.GsonProvider;
import com.talnedor.auto.model.object.position.Venue;

import java.util.concurrent.Callable;

/**
 * Writes the serialized venue as parameter 1 of venueDao's statement. Parameter 2 is always id 0.
 */
public final class VenueUpdateCallable implements Callable {
    public final Venue venue;
    /**
     * Never changes, so every update targets the row with id 0.
     */
    public final int id = 0;
    public final DeliveryDao dao;

    public VenueUpdateCallable(DeliveryDao deliveryDao, Venue venue) {
        this.dao = deliveryDao;
        this.venue = venue;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        DeliveryDao deliveryDao = this.dao;
        w0.i0_2 reusableConnection = deliveryDao.venueDao;
        a1.e acquire = reusableConnection.a();
        deliveryDao.mutex.getClass();
        Venue venue = this.venue;
        String serialized = venue == null ? null : GsonProvider.gson.serialize(venue, Venue.class);
        // A null venue skips serialization and takes the g0 branch.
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
