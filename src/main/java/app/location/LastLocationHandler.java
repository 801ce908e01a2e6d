/*
 * Turns the fused provider's last-location result into a single Coordinates emission. A non-null
 * cached fix is stored on the owner and emitted directly. A null result starts a dedicated
 * HandlerThread, registers an HmsLocationCallback for updates on that thread's looper, and
 * schedules a LocationStopTask on the main thread. The callback and the stop task receive the same
 * client, thread and emitter, so both refer to one update request and one worker thread.
 */
package app.location;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.talnedor.auto.model.object.address.Coordinates;

import app.checkout.HmsLocationCallback;
import app.checkout.LocationProvider;
import app.checkout.LocationStopTask;
import io.reactivex.SingleEmitter;

/**
 * The HMS twin of app.checkout.LocationSuccessListener: a cached fix is emitted at once; without
 * one, updates are requested on a worker thread and whatever is known after 5000 ms is emitted.
 */
public final class LastLocationHandler implements OnSuccessListener<Location> {
    public final LocationProvider owner;
    public final SingleEmitter listener;
    public final FusedLocationProviderClient locationClient;

    public LastLocationHandler(LocationProvider owner, SingleEmitter listener, FusedLocationProviderClient locationClient) {
        this.owner = owner;
        this.listener = listener;
        this.locationClient = locationClient;
    }

    @Override
    public final void onSuccess(Location location) {
        // The owner's lastCoordinates is set before emitting, so it already holds this fix when
        // subscribers react.
        if (location != null) {
            Coordinates coordinates = new Coordinates(location.getLatitude(), location.getLongitude());
            owner.lastCoordinates = coordinates;
            listener.onSuccess(coordinates);
            return;
        }
        HandlerThread handlerThread = new HandlerThread("getLocationHandlerThread");
        // The thread must be started before getLooper, which returns null for an unstarted thread.
        // Update callbacks then run on this worker instead of the main thread.
        handlerThread.start();
        HmsLocationCallback callback = new HmsLocationCallback(owner, locationClient, handlerThread, listener);
        locationClient.requestLocationUpdates(owner.huaweiRequest, callback, handlerThread.getLooper());
        // The timeout is posted on the main looper, so its 5000 ms delay runs independently of the
        // worker thread that receives updates.
        new Handler(Looper.getMainLooper()).postDelayed(new LocationStopTask(owner, locationClient, callback, handlerThread, listener), 5000);
    }
}
