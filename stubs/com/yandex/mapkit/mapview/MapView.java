// Stand-in for Yandex MapKit, which no registry serves: the map view is a plain View holding a Map.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.view.View;

import com.yandex.mapkit.map.Map;

public class MapView extends View {
    private final Map map = new Map();
    private boolean started;

    public MapView(Context context) {
        super(context);
    }

    public Map getMap() {
        return map;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
