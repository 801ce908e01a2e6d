package app.checkout;

import android.location.Location;
import android.os.HandlerThread;

import com.google.android.gms.location.LocationResult;
import com.talnedor.auto.model.object.address.Coordinates;

import w6.LocationCallback;

/**
 * One-shot listener. After the first result it unregisters itself and quits its handler thread, so
 * later updates are not handled.
 */
public final class GmsLocationCallback
        extends LocationCallback {
    public final w6.c_2 locationClient;
    public final HandlerThread handlerThread;
    public final kp.o callback;
    public final LocationProvider owner;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        ((s6.i_2)this.locationClient).d(this);
        this.handlerThread.quit();
        // An empty result still unregisters and quits the thread but emits nothing. Otherwise only
        // the first location is used, and it is also cached on the owner.
        if (!locationResult.a.isEmpty()) {
            Location location = (Location)locationResult.a.get(0);
            this.owner.lastCoordinates = new Coordinates(location.getLatitude(), location.getLongitude());
            Coordinates coordinates = this.owner.lastCoordinates;
            ((yp.a_2.a_3)this.callback).c(coordinates);
        }
    }

    public GmsLocationCallback(LocationProvider locationProvider, w6.c_2 client, HandlerThread handlerThread, kp.o resultEmitter) {
        this.owner = locationProvider;
        this.locationClient = client;
        this.handlerThread = handlerThread;
        this.callback = resultEmitter;
    }
}
