// Stand-in for Yandex MapKit, which no registry serves: the map keeps its objects, camera and settings; nothing is
// drawn. A camera move tells the listeners at once.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.util.ArrayList;
import java.util.List;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final Logo logo = new Logo();
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(55.75, 37.62), 10.0f, 0.0f, 0.0f);
    private boolean mode2D;
    private boolean nightModeEnabled;

    public Logo getLogo() {
        return logo;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public void set2DMode(boolean enabled) {
        mode2D = enabled;
    }

    public boolean is2DMode() {
        return mode2D;
    }

    public void setNightModeEnabled(boolean enabled) {
        nightModeEnabled = enabled;
    }

    public boolean isNightModeEnabled() {
        return nightModeEnabled;
    }

    /**
     * Listeners are held strongly here; MapKit keeps camera listeners by weak reference, so there
     * they must also be held elsewhere.
     */
    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The animation is ignored and the callback is told completed at once; MapKit animates the
     * move and reports when it ends.
     */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        moveTo(position, CameraUpdateReason.APPLICATION);
        if (callback != null) callback.onMoveFinished(true);
    }

    /** The user drags the map to position (the stand-in has no touch input). */
    public void moveByGesture(CameraPosition position) {
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, cameraPosition, CameraUpdateReason.GESTURES, false);
        }
        moveTo(position, CameraUpdateReason.GESTURES);
    }

    private void moveTo(CameraPosition position, CameraUpdateReason reason) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, reason, true);
        }
    }
}
