/*
 * Delivers a single Huawei HMS fused location result to an RxJava SingleEmitter. The first
 * callback removes its own updates and quits the handler thread it was given. If the result has a
 * location, the first one becomes the owner's lastCoordinates and the Single's success value.
 */
package app.checkout;

import android.location.Location;
import android.os.HandlerThread;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;
import com.talnedor.auto.model.object.address.Coordinates;

import io.reactivex.SingleEmitter;

public final class HmsLocationCallback
        extends LocationCallback {
    public final FusedLocationProviderClient locationClient;
    public final HandlerThread handlerThread;
    public final SingleEmitter callback;
    public final LocationProvider owner;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Unregistering first keeps this a one-shot callback even if the client has results
        // pending.
        this.locationClient.removeLocationUpdates((LocationCallback)this);
        this.handlerThread.quit();
        // An empty result emits nothing. The owner's lastCoordinates keeps its previous value.
        if (!locationResult.getLocations().isEmpty()) {
            Location location = (Location)locationResult.getLocations().get(0);
            // The owner is updated before onSuccess, so code reacting to the emission can read
            // lastCoordinates and get the same value.
            this.owner.lastCoordinates = new Coordinates(location.getLatitude(), location.getLongitude());
            Coordinates coordinates = this.owner.lastCoordinates;
            ((SingleEmitter)this.callback).onSuccess(coordinates);
        }
    }

    public HmsLocationCallback(LocationProvider locationProvider, FusedLocationProviderClient fusedLocationProviderClient, HandlerThread handlerThread, SingleEmitter resultEmitter) {
        this.owner = locationProvider;
        this.locationClient = fusedLocationProviderClient;
        this.handlerThread = handlerThread;
        this.callback = resultEmitter;
    }
}
