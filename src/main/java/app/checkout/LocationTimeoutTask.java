package app.checkout;

import android.os.HandlerThread;

import com.talnedor.auto.model.object.address.Coordinates;

import w6.LocationCallback;

public final class LocationTimeoutTask implements Runnable {
    public final LocationProvider owner;
    public final w6.c_2 fusedClient;
    public final LocationCallback callback;
    public final HandlerThread thread;
    public final kp.o listener;

    /**
     * Runs once, 5000 ms after LocationSuccessListener posts it. The worker thread is quit before
     * emitting. The value emitted is whatever lastCoordinates holds now, not a new fix.
     */
    @Override
    public final void run() {
        w6.c_2 locationClient = this.fusedClient;
        ((s6.i_2) locationClient).d(this.callback);
        this.thread.quit();
        Coordinates coordinates = this.owner.lastCoordinates;
        ((yp.a_2.a_3) this.listener).c(coordinates);
    }

    public LocationTimeoutTask(LocationProvider locationProvider, s6.i_2 fusedLocationImpl, GmsLocationCallback gmsLocationCallback, HandlerThread handlerThread, kp.o resultEmitter) {
        this.owner = locationProvider;
        this.fusedClient = fusedLocationImpl;
        this.callback = gmsLocationCallback;
        this.thread = handlerThread;
        this.listener = resultEmitter;
    }
}
