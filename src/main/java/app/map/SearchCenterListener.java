/*
 * Takes the first point found by a MapKit search and stores it on the owner as the search centre,
 * together with a bounding box reaching 0.2 degrees out on each side. Errors are only reported and
 * leave any earlier centre and box as they were. No caller is notified in either case.
 */
package app.map;

import androidx.annotation.NonNull;

import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.search.Response;
import com.yandex.mapkit.search.Session;
import com.yandex.runtime.network.NetworkError;

import java.util.List;
import java.util.Objects;

public final class SearchCenterListener implements Session.SearchListener {

    @NonNull
    public final YandexSearchFacade owner;

    @Override
    public void onSearchError(@NonNull final com.yandex.runtime.Error error) {
        if (error instanceof NetworkError) {
            owner.errorReporter.reportError(
                "NetworkError\nYandexSearchFacade centerListener", "error: " + error.toString());
        } else {
            owner.errorReporter.reportError(
                "YandexSearchFacade centerListener", "error: " + error.toString());
        }
    }

    @Override
    public void onSearchResponse(@NonNull final Response response) {
        final List<GeoObjectCollection.Item> children = response.getCollection().getChildren();
        // An empty result keeps the previous centre and box.
        if (children.isEmpty()) {
            return;
        }
        final GeoObjectCollection.Item item = children.get(0);
        final Geometry geometry;
        // Only the first item's first geometry is checked; if that geometry has no point, nothing
        // changes.
        if (Objects.nonNull(item.getObj()) &&
            !item.getObj().getGeometry().isEmpty()) {
            geometry = item.getObj().getGeometry().get(0);
            final var point = geometry.getPoint();
            if (Objects.nonNull(point)) {
                owner.center = point;
                // Example: a centre at 55.75, 37.62 gives a south-west corner of 55.55, 37.42 and
                // a north-east corner of 55.95, 37.82, a box 0.4 degrees on a side.
                final var southWest = new Point(owner.center.getLatitude() - 0.2D,
                                                owner.center.getLongitude() - 0.2D);
                final var northEast = new Point(owner.center.getLatitude() + 0.2D,
                                                owner.center.getLongitude() + 0.2D);
                owner.boundingBox = new BoundingBox(southWest, northEast);
            }
        }
    }

    public SearchCenterListener(@NonNull final YandexSearchFacade owner) {
        this.owner = owner;
    }
}
