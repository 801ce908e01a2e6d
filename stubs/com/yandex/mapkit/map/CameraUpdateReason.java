// Stand-in for Yandex MapKit, which no registry serves: why the camera moved.
package com.yandex.mapkit.map;

public enum CameraUpdateReason {
    GESTURES,
    APPLICATION
}
