/*
 * Routes taps on map objects whose user data is a Place to a consumer, and returns true only in
 * that case so the map treats the tap as handled.
 */
package app.map;

import androidx.annotation.NonNull;

import com.talnedor.auto.model.object.Place;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;

import java.util.function.Consumer;

public final class MapTapListener implements MapObjectTapListener {

    public final Consumer<Place> consumer;

    @Override
    public boolean onMapObjectTap(@NonNull final MapObject mapObject, @NonNull final Point point) {
        var processed = false;
        // Any other user data, null included, leaves the tap unhandled and the method returns
        // false.
        if (mapObject.getUserData() instanceof Place) {
            final var data = (Place) mapObject.getUserData();
            consumer.accept(data);
            processed = true;
        }
        return processed;
    }

    public MapTapListener(final Consumer<Place> consumer) {
        this.consumer = consumer;
    }
}
