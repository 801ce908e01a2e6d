/*
 * Ends a one-shot location request. It stops the HMS location updates, quits the handler thread
 * used for their callbacks, and then completes the waiting Single with the owner's last stored
 * coordinates.
 */
package app.checkout;

import android.os.HandlerThread;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;

import io.reactivex.SingleEmitter;

public final class LocationStopTask implements Runnable {
    public final LocationProvider owner;
    public final FusedLocationProviderClient locationClient;
    public final LocationCallback locationCallback;
    public final HandlerThread handlerThread;
    public final SingleEmitter resultSink;

    public LocationStopTask(LocationProvider provider, FusedLocationProviderClient locationAgent, HmsLocationCallback hmsLocationCallback, HandlerThread handlerThread, SingleEmitter resultSink) {
        this.owner = provider;
        this.locationClient = locationAgent;
        this.locationCallback = hmsLocationCallback;
        this.handlerThread = handlerThread;
        this.resultSink = resultSink;
    }

    @Override
    public final void run() {
        // Updates are removed before the thread quits, so no new callbacks are queued on a looper
        // that is shutting down.
        locationClient.removeLocationUpdates(locationCallback);
        // The Single gets whatever lastCoordinates holds when this runs, not a fresh fix.
        handlerThread.quit();
        ((SingleEmitter) resultSink).onSuccess(owner.lastCoordinates);
    }
}
