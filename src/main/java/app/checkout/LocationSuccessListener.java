/*
 * Handles the result of a last-known-location request and completes a Single with Coordinates. A
 * non-null location is cached in LocationProvider.lastCoordinates and emitted at once. Otherwise a
 * new HandlerThread receives live updates through a GmsLocationCallback, while a
 * LocationTimeoutTask is posted to stop the updates and emit the cached value after five seconds.
 */
package app.checkout;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.talnedor.auto.model.object.address.Coordinates;

import io.reactivex.SingleEmitter;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSuccessListener implements OnSuccessListener {
    public final LocationProvider owner;
    public final SingleEmitter listener;
    public final FusedLocationProviderClient locationClient;

    @Override
    public final void onSuccess(Object obj) {
        Location location = (Location) obj;
        LocationProvider locationProvider = this.owner;
        if (location != null) {
            Coordinates coordinates = new Coordinates(location.getLatitude(), location.getLongitude());
            // Cached before emitting, because LocationTimeoutTask later emits this field when a
            // live fix does not arrive in time.
            locationProvider.lastCoordinates = coordinates;
            ((SingleEmitter) this.listener).onSuccess(coordinates);
            return;
        }
        // No cached location: request updates on a background thread and give up after a timeout
        HandlerThread handlerThread = new HandlerThread("getLocationHandlerThread");
        handlerThread.start();
        FusedLocationProviderClient locationClient = this.locationClient;
        GmsLocationCallback gmsLocationCallback = new GmsLocationCallback(locationProvider, locationClient, handlerThread, this.listener);
        // getLooper waits until the started thread has prepared its looper, so location callbacks
        // run on that thread rather than on the caller's.
        Looper looper = handlerThread.getLooper();
        ((FusedLocationProviderClient) locationClient).requestLocationUpdates(locationProvider.fusedRequest, gmsLocationCallback, looper);
        // new Handler() binds to the current thread's looper, so this must run on a looper thread.
        // The 5000 ms delay is the longest the Single waits before falling back to the cached
        // coordinates.
        new Handler().postDelayed(new LocationTimeoutTask(locationProvider, (FusedLocationProviderClient) locationClient, gmsLocationCallback, handlerThread, this.listener), 5000);
    }

    public LocationSuccessListener(LocationProvider locationProvider, SingleEmitter emitter, FusedLocationProviderClient fusedLocationImpl) {
        this.owner = locationProvider;
        this.listener = emitter;
        this.locationClient = fusedLocationImpl;
    }
}
