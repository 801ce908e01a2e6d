/*
 * Draws a zone as one filled and stroked polygon on the presenter's map, built from the zone's
 * parallel latitude and longitude arrays. A longitude may be shifted by 360 so the outline does
 * not jump across the antimeridian between consecutive points.
 */
package app.map;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.talnedor.auto.model.object.address.Zone;
import com.yandex.mapkit.geometry.LinearRing;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ZonePolygonConsumer implements Consumer<Zone> {

    @NonNull
    public final YandexMapPresenter owner;
    @ColorInt
    public final int fillColor;
    @ColorInt
    public final int strokeColor;

    @Override
    public void accept(final Zone zone) {
        final var pointList = new ArrayList<Point>();
        // getSize bounds the loop, so both arrays need at least that many entries.
        for (int i = 0; i < zone.getSize(); i++) {
            double lon;
            double lat = zone.getLats()[i];
            lon = zone.getLons()[i];
            if (i != 0) {
                // Shift a negative longitude by 360 when that keeps it closer to the previous point
                final double prevLongitude = zone.getLons()[i - 1];
                // Example: a previous longitude of 179.0 and a current one of -179.0 give
                // distances of 358 and 2, so the point becomes 181.0 and the edge stays short. The
                // comparison uses the previous raw longitude, not its shifted value.
                if (lon < 0.0) {
                    final double absA = Math.abs(prevLongitude - lon);
                    final double absB = Math.abs(prevLongitude - (lon + 360.0));
                    if (absA > absB) {
                        lon += 360.0;
                    }
                }
            }
            final var point = new Point(lat, lon);
            pointList.add(point);
        }
        final var rings = pointList;
        // The empty list is the polygon's inner rings, so zones have no holes.
        final var polygonMapObject = owner.map.getMapObjects().addPolygon(new Polygon(new LinearRing(rings), new ArrayList()));
        polygonMapObject.setFillColor(fillColor);
        polygonMapObject.setStrokeColor(strokeColor);
    }

    public ZonePolygonConsumer(@NonNull final YandexMapPresenter owner,
                               @ColorInt final int fillColor,
                               @ColorInt final int strokeColor) {
        this.owner = owner;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }
}
