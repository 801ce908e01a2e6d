/*
 * Callbacks for answers to location permission requests, including promotion to fine location.
 */
package app.permission.analytics;

public interface LocationPermissionListener {
    void onFineLocationPromoted(boolean promoted);

    void onLocationPermissionAnswered(boolean fineGranted, boolean coarseGranted);
}
