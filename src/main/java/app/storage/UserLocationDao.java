package app.storage;

import app.data.GsonProvider;
import app.wrapper.CoordinatesWrapper;
import com.talnedor.auto.model.room.DataBase;

/**
 * User location store. Reads always target the row with id 0.
 */
public final class UserLocationDao extends CoordinatesSource {
    public final w0.e0_2 database;
    public final UserLocationInserter insertAdapter;
    public final UserLocationUpdateAdapter updateAdapter;
    public final GsonProvider converters = new GsonProvider();

    public UserLocationDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new UserLocationInserter(this, database);
        this.updateAdapter = new UserLocationUpdateAdapter(this, database);
    }

    @Override // app.storage.CoordinatesSource
    public final vp.e coordinatesFlow() {
        w0.g0_2 acquire = w0.g0_2.r(1, "SELECT coordinates FROM UserLocationEntity WHERE id = ?");
        // Binds id 0. A missing row yields null from CoordinatesQueryCallable rather than an
        // error.
        acquire.b(1, 0);
        return new vp.e<>(new CoordinatesQueryCallable(this, acquire));
    }

    @Override // app.storage.CoordinatesSource
    public final void insertCoordinates(CoordinatesWrapper location) {
        w0.e0_2 bridgeDatabase = this.database;
        // Runs on the caller's thread, unlike saveCoordinatesAsync.
        bridgeDatabase.b();
        bridgeDatabase.c();
        try {
            this.insertAdapter.f(location);
            bridgeDatabase.j();
        } finally {
            bridgeDatabase.h();
        }
    }

    @Override // app.storage.CoordinatesSource
    public final tp.h_2 saveCoordinatesAsync(CoordinatesWrapper location) {
        // Goes through the UPDATE adapter, which changes existing rows only. insertCoordinates is
        // the path that adds a row.
        return new tp.h_2(new UserLocationSaveCallable(this, location));
    }
}
