/*
 * Operations a map screen offers: requesting a location with success and error callbacks, moving
 * the camera, showing places with a selection callback, and drawing a route between two indices.
 */
package map;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.address.Coordinates;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

public interface MapCallbacks {
    void requestLocation(Consumer<Coordinates> callback, Consumer<Boolean> errorCallback);

    void moveCamera(Coordinates coordinates);

    void showPlaces(Collection<? extends Place> places, Consumer<Place> onSelected);

    void showRoute(int origin, int destination, List points);
}
