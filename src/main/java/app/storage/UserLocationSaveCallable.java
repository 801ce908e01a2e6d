package app.storage;

import app.wrapper.CoordinatesWrapper;

import java.util.concurrent.Callable;

/**
 * Runs the update adapter for one location inside a single c()/j()/h() block.
 */
public final class UserLocationSaveCallable implements Callable {
    public final CoordinatesWrapper location;
    public final UserLocationDao dao;

    public UserLocationSaveCallable(UserLocationDao userLocationDao, CoordinatesWrapper coordinatesWrapper) {
        this.dao = userLocationDao;
        this.location = coordinatesWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        UserLocationDao userLocationDao = this.dao;
        w0.e0_2 bridgeDatabase = userLocationDao.database;
        bridgeDatabase.c();
        try {
            UserLocationUpdateAdapter userLocationUpdateAdapter = userLocationDao.updateAdapter;
            CoordinatesWrapper coordinatesWrapper = this.location;
            a1.e acquire = userLocationUpdateAdapter.a();
            try {
                userLocationUpdateAdapter.d(acquire, coordinatesWrapper);
                acquire.t();
                // Released before j() on success and in the catch on failure, so the statement is
                // always handed back.
                userLocationUpdateAdapter.c(acquire);
                bridgeDatabase.j();
                return null;
            } catch (Throwable th) {
                userLocationUpdateAdapter.c(acquire);
                // Rethrowing skips j(). h() in finally still runs.
                throw th;
            }
        } finally {
            bridgeDatabase.h();
        }
    }
}
