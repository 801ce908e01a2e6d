/*
 * Map view based on the Google Maps MapView that hands itself to MapViewHolder callers through
 * getMapView.
 */
package com.talnedor.auto.view.map.google;

import android.view.View;

import com.google.android.gms.maps.MapView;

import map.MapViewHolder;

public class GoogleMapView extends MapView implements MapViewHolder {
    public GoogleMapView() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    @Override
    public View getMapView() {
        return this;
    }
}
