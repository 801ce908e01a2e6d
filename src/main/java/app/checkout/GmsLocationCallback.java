/*
 * Turns one result from the Google Play services fused location client into the value of an RxJava
 * Single. On the first result it unregisters itself and quits the given handler thread, so it
 * serves a single fix. It then stores the first location's coordinates on the owning
 * LocationProvider and emits them.
 */
package app.checkout;

import android.location.Location;
import android.os.HandlerThread;

import com.google.android.gms.location.LocationResult;
import com.talnedor.auto.model.object.address.Coordinates;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import io.reactivex.SingleEmitter;

public final class GmsLocationCallback
        extends LocationCallback {
    public final FusedLocationProviderClient locationClient;
    public final HandlerThread handlerThread;
    public final SingleEmitter callback;
    public final LocationProvider owner;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        ((FusedLocationProviderClient)this.locationClient).removeLocationUpdates(this);
        this.handlerThread.quit();
        // With an empty location list this callback emits nothing, and updates are already
        // removed.
        if (!locationResult.getLocations().isEmpty()) {
            Location location = (Location)locationResult.getLocations().get(0);
            // The coordinates are stored on the owner before they are emitted, so lastCoordinates
            // holds the value that subscribers receive.
            this.owner.lastCoordinates = new Coordinates(location.getLatitude(), location.getLongitude());
            Coordinates coordinates = this.owner.lastCoordinates;
            ((SingleEmitter)this.callback).onSuccess(coordinates);
        }
    }

    public GmsLocationCallback(LocationProvider locationProvider, FusedLocationProviderClient client, HandlerThread handlerThread, SingleEmitter resultEmitter) {
        this.owner = locationProvider;
        this.locationClient = client;
        this.handlerThread = handlerThread;
        this.callback = resultEmitter;
    }
}
