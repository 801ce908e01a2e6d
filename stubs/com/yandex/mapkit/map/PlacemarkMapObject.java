// Stand-in for Yandex MapKit, which no registry serves: a marker at a point.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.ui_view.ViewProvider;

public class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private ViewProvider view;

    public PlacemarkMapObject(Point geometry) {
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setView(ViewProvider view) {
        this.view = view;
    }

    public ViewProvider getView() {
        return view;
    }
}
