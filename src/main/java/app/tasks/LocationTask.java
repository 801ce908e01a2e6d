/*
 * Defers a camera move. run casts target to MapViewModel and argument to Coordinates, then moves
 * that model's map controller to the coordinates. kind is stored but does not change the body, so
 * the two objects must have those types or run throws ClassCastException.
 */
package app.tasks;

import com.talnedor.auto.model.object.address.Coordinates;

import app.viewmodel2.MapViewModel;

/**
 * The app's merged Runnable lambdas placed under this name (R8); kind picks the body. Kind 5
 * (MapViewModel.centerMap): the map's camera moves to the coordinates once the map is there.
 */
public final class LocationTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LocationTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ((MapViewModel) this.target).mapController.moveCamera((Coordinates) this.argument);
    }
}
