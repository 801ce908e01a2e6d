/*
 * Asks for location permission when needed, then continues the work as one Completable.
 * requestLocation picks a permission step from what PermissionManager reports and passes its
 * result through two flatMaps and a flatMapCompletable, each given this provider. It observes on
 * the main thread before the first flatMap and on the io scheduler before the second. The
 * constructor prepares matching requests for the Google and Huawei location services, and
 * lastCoordinates starts as Coordinates.EMPTY.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.bridge.MultiTaskHandler;
import data.cache.BaseRepository;
import app.callback.CallbackDispatcher;
import callback.MultiCallback;
import com.google.android.gms.location.LocationRequest;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.permission.PermissionManager;
import app.dispatch2.SyncCallback;
import app.permission.analytics.LocationPermissionListener;

import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LocationProvider extends RequestHelper {
    /**
     * Both permissions are requested together in the branch where coarse location is not granted.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public final LocationRequest fusedRequest;
    public final com.huawei.hms.location.LocationRequest huaweiRequest;
    public final BaseRepository<Coordinates> coordinatesSource;
    public final PermissionManager permissionManager;
    public final ErrorReporter errorHandler;
    public final LocationPermissionListener locationSink;
    public Coordinates lastCoordinates = Coordinates.EMPTY;

    /**
     * Builds the chain without running it; Single.create defers each permission prompt until the
     * returned Completable is subscribed.
     */
    public final Completable requestLocation() {
        Single apiTask;
        PermissionManager permissionManager = this.permissionManager;
        // Coarse granted but fine missing: only fine is requested, the outcome goes to
        // locationSink, then it is mapped by MultiTaskHandler(13).
        if (permissionManager.isGranted("android.permission.ACCESS_COARSE_LOCATION") && !permissionManager.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            Single locationObservable = Single.create(new SyncCallback(2, permissionManager, "android.permission.ACCESS_FINE_LOCATION"));
            Single locationObservable2 = locationObservable.subscribeOn(AndroidSchedulers.mainThread());
            LocationPermissionListener locationListener = this.locationSink;
            // Throws NullPointerException here, before the chain exists, if no listener was
            // injected.
            Objects.requireNonNull(locationListener);
            apiTask = locationObservable2.doOnSuccess(new bridge.CallbackDispatcher(9, locationListener));
            apiTask = apiTask.map(new MultiTaskHandler(13));
        } else if (permissionManager.isGranted("android.permission.ACCESS_COARSE_LOCATION") && permissionManager.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            apiTask = Single.just(Boolean.TRUE);
        } else {
            // Reached whenever coarse is not granted, including when fine alone is granted, so
            // both are requested.
            Single locationObservable3 = Single.create(new com.facebook.login.i_2(1, permissionManager, LOCATION_PERMISSIONS));
            Single locationObservable4 = locationObservable3.subscribeOn(AndroidSchedulers.mainThread());
            apiTask = locationObservable4.doOnSuccess(new CallbackDispatcher(12, this));
        }
        // The next step runs on the main thread, and the step after it on the io scheduler.
        Single nyc = apiTask.observeOn(AndroidSchedulers.mainThread());
        Single locationObservable6 = nyc.flatMap(new app.callback2.MultiCallback(14, this));
        Single uiThread = locationObservable6.observeOn(Schedulers.io());
        Single takeCoordinates = uiThread.flatMap(new MultiCallback(12, this));
        Completable results = takeCoordinates.flatMapCompletable(new n9.l0_2(6, this));
        return results;
    }

    public LocationProvider(PermissionManager permissionManager, BaseRepository<Coordinates> baseRepository, LocationPermissionListener locationPermissionListener, ErrorReporter errorReporter) {
        this.permissionManager = permissionManager;
        // Same settings as the Huawei request below
        LocationRequest request = LocationRequest.create();
        request.setPriority(100);
        // Times are in milliseconds: updates every 3000, a request lifetime of 6000 and batched
        // updates held at most 5000.
        request.setInterval(3000L);
        request.setExpirationDuration(6000L);
        request.setMaxWaitTime(5000L);
        this.fusedRequest = request;
        // The Huawei setters return the request, so the four settings chain; they must stay equal
        // to fusedRequest's.
        this.huaweiRequest = com.huawei.hms.location.LocationRequest.create().setPriority(100).setInterval(3000L).setExpirationDuration(6000L).setMaxWaitTime(5000L);
        this.coordinatesSource = baseRepository;
        this.locationSink = locationPermissionListener;
        this.errorHandler = errorReporter;
    }
}
