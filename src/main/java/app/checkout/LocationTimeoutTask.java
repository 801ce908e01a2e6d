/*
 * Runs when the location wait times out. It removes the update callback, quits the background
 * HandlerThread and completes the Single with the coordinates that LocationProvider has cached.
 */
package app.checkout;

import android.os.HandlerThread;

import com.talnedor.auto.model.object.address.Coordinates;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import io.reactivex.SingleEmitter;

public final class LocationTimeoutTask implements Runnable {
    public final LocationProvider owner;
    public final FusedLocationProviderClient fusedClient;
    public final LocationCallback callback;
    public final HandlerThread thread;
    public final SingleEmitter listener;

    @Override
    public final void run() {
        FusedLocationProviderClient locationClient = this.fusedClient;
        ((FusedLocationProviderClient) locationClient).removeLocationUpdates(this.callback);
        // Quitting after removing the updates ends the looper that delivered callbacks, so the
        // thread does not linger.
        this.thread.quit();
        // This holds the latest fix stored by LocationProvider, which may come from an earlier
        // request.
        Coordinates coordinates = this.owner.lastCoordinates;
        ((SingleEmitter) this.listener).onSuccess(coordinates);
    }

    public LocationTimeoutTask(LocationProvider locationProvider, FusedLocationProviderClient fusedLocationImpl, GmsLocationCallback gmsLocationCallback, HandlerThread handlerThread, SingleEmitter resultEmitter) {
        this.owner = locationProvider;
        this.fusedClient = fusedLocationImpl;
        this.callback = gmsLocationCallback;
        this.thread = handlerThread;
        this.listener = resultEmitter;
    }
}
