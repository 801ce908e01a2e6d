// Stand-in for Yandex MapKit, which no registry serves: the objects drawn on a map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final List<MapObject> objects = new ArrayList<>();

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point);
        objects.add(placemark);
        return placemark;
    }

    public PolygonMapObject addPolygon(Polygon polygon) {
        PolygonMapObject polygonObject = new PolygonMapObject(polygon);
        objects.add(polygonObject);
        return polygonObject;
    }

    public void clear() {
        objects.clear();
    }

    /** What is drawn now. */
    public List<MapObject> getObjects() {
        return new ArrayList<>(objects);
    }
}
