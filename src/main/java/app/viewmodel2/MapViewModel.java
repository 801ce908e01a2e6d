/*
 * Abstract base for map screens. loadLocation centres the map at once on the last known
 * coordinates, or else starts an async location request whose completion callback gets this view
 * model. Map actions go through deferUntilReady, which stores each action by key and runs it
 * immediately only when a map controller is already set. The location subscription is replaced on
 * each request and disposed when the view model is cleared.
 */
package app.viewmodel2;

import app.checkout.LocationProvider;
import app.common.CurrencyPhoneFormatter;
import app.tasks.LocationTask;

import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import io.reactivex.Completable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import map.MapCallbacks;

import scope.HostScope;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;



public abstract class MapViewModel extends BaseColorViewModel {

    public final LocationProvider locationProvider;
    public final ErrorReporter errorReporter;

    public MapCallbacks mapController;

    /**
     * Keyed by action name; putting a key again replaces the earlier action, so only the latest
     * centerLocation action is kept. Entries are not removed after they run.
     */
    public final HashMap<String, Runnable> pendingActions = new HashMap<>();
    public Disposable locationDisposable;

    public MapViewModel(HostScope navigator, ColorModel colorModel,
                        CurrencyPhoneFormatter formatter, LocationProvider locationProvider,
                        ErrorReporter errorReporter) {
        super(navigator, colorModel, formatter);

        this.locationProvider = locationProvider;
        this.errorReporter = errorReporter;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposeQuietly(locationDisposable);
    }

    public void loadLocation() {
        Coordinates lastCoordinates = locationProvider.lastCoordinates;

        // Compares references with the EMPTY sentinel, so any other Coordinates object counts as
        // known, even one equal in value to EMPTY.
        if (lastCoordinates != Coordinates.EMPTY) {
            centerMap(lastCoordinates);
        } else {
            Completable location = locationProvider.requestLocation();
            // subscribeOn runs the request on an IO thread, and observeOn delivers completion on
            // the main thread.
            Completable observable = location.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            com.huawei.agconnect.common.api.b_2 callback = new com.huawei.agconnect.common.api.b_2(20, this);
            // The completion callback receives this view model; the observer is kept as
            // locationDisposable.
            CallbackCompletableObserver newDisposable = new CallbackCompletableObserver(callback);
            observable.subscribe(newDisposable);

            // The old request is disposed after the new one subscribes, so only the latest one
            // stays active.
            Disposable previousDisposable = locationDisposable;
            if (previousDisposable != null) {
                previousDisposable.dispose();
            }
            locationDisposable = newDisposable;
        }
    }

    public final void centerMap(Coordinates coordinates) {
        // The lock is on this view model while the action is built and stored.
        synchronized (this) {
            deferUntilReady(new LocationTask(5, this, coordinates), "centerLocation");
        }
    }

    // Remembers the action by key and runs it right away once the map is available
    public final void deferUntilReady(Runnable runnable, String key) {
        // The action is stored before the controller check, so it is kept whether or not a
        // controller is set. With no controller, nothing runs now.
        pendingActions.put(key, runnable);
        MapCallbacks mapController = this.mapController;
        if (mapController != null) {
            runnable.run();
        }
    }
}
