package app.checkout;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.talnedor.auto.model.object.address.Coordinates;

public final class LocationSuccessListener implements e7.h_2 {
    public final LocationProvider owner;
    public final kp.o listener;
    public final w6.c_2 locationClient;

    @Override
    public final void onSuccess(Object obj) {
        Location location = (Location) obj;
        LocationProvider locationProvider = this.owner;
        // A cached fix is saved on the provider before emitting, so a later timeout can still
        // report it.
        if (location != null) {
            Coordinates coordinates = new Coordinates(location.getLatitude(), location.getLongitude());
            locationProvider.lastCoordinates = coordinates;
            ((yp.a_2.a_3) this.listener).c(coordinates);
            return;
        }
        // No cached location: request updates on a background thread and give up after a timeout
        HandlerThread handlerThread = new HandlerThread("getLocationHandlerThread");
        handlerThread.start();
        w6.c_2 locationClient = this.locationClient;
        GmsLocationCallback gmsLocationCallback = new GmsLocationCallback(locationProvider, locationClient, handlerThread, this.listener);
        // Location updates arrive on the worker thread's looper, not on the caller's thread.
        Looper looper = handlerThread.getLooper();
        ((s6.i_2) locationClient).e(locationProvider.fusedRequest, gmsLocationCallback, looper);
        // new Handler() binds to the calling thread's looper and throws if that thread has none.
        // After 5000 ms the timeout task emits whatever coordinates are stored at that point.
        new Handler().postDelayed(new LocationTimeoutTask(locationProvider, (s6.i_2) locationClient, gmsLocationCallback, handlerThread, this.listener), 5000);
    }

    public LocationSuccessListener(LocationProvider locationProvider, yp.a_2.a_3 emitter, s6.i_2 fusedLocationImpl) {
        this.owner = locationProvider;
        this.listener = emitter;
        this.locationClient = fusedLocationImpl;
    }
}
