/*
 * Yandex MapKit map view that exposes itself through MapViewHolder. It forwards the view's start
 * and stop to the shared MapKitFactory instance.
 */
package com.talnedor.auto.view.map.yandex;

import android.content.Context;
import android.view.View;

import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.mapview.MapView;

import map.MapViewHolder;

public class YandexMapView extends MapView implements MapViewHolder {
    public YandexMapView(Context context) {
        super(context);
    }

    @Override
    public final void onStart() {
        // MapKit is started before the view starts and stopped before the view stops.
        MapKitFactory.getInstance().onStart();
        super.onStart();
    }

    @Override
    public final void onStop() {
        MapKitFactory.getInstance().onStop();
        super.onStop();
    }

    @Override
    public View getMapView() {
        return this;
    }
}
