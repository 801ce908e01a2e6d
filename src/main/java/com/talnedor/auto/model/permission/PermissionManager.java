/*
 * Requests Android runtime permissions through a hosting activity and reports each outcome as one
 * of a pair of Runnables. As a lifecycle observer it drops its host and helper references on
 * destroy, after which request calls do nothing. On resume it delivers every queued
 * PendingRequest, running one callback per entry, and then empties the queue. requestPermissions
 * checks each permission first and runs onGranted at once when none are missing. Otherwise it
 * stores the callback under a fresh request code in callbacks before asking the host activity.
 */
package com.talnedor.auto.model.permission;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback.MultiCallback;

import com.talnedor.auto.view.main.AutoApplication;

import java.util.HashMap;
import java.util.stream.Stream;

public class PermissionManager implements LifecycleObserver {

    /**
     * Shared by all instances; each request takes the current value and then increments it, so the
     * first code is 16400 and the next 16401.
     */
    public static int requestCodeCounter = 16400;
    /**
     * Maps a request code to the callback waiting for that request's result; entries are added in
     * requestPermissions.
     */
    public final HashMap<Integer, PermissionCallback> callbacks;
    /**
     * Results waiting to be delivered on the next resume; ready() empties this map after running
     * each entry.
     */
    public final HashMap<Integer, PendingRequest> pendingRequests;
    public FragmentActivity activity;
    public MultiCallback host;
    public app.callback2.MultiCallback helper;

    public PermissionManager() {
        this.callbacks = new HashMap<>();
        this.pendingRequests = new HashMap<>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clear() {
        // With either reference null, requestPermissions returns early, so no prompt is shown and
        // neither callback runs.
        host = null;
        helper = null;
    }

    public final boolean isGranted(final String permission) {
        // Falls back to the application context when no activity is attached, so checks still work
        // before an activity is set.
        return androidx.core.content.ContextCompat.checkSelfPermission(activity != null ? activity : AutoApplication.instance.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestPermissions(final String[] permissions, final PermissionCallback callback) {
        // Before the references are set or after clear(), the call returns silently without
        // running either callback.
        if (helper == null || host == null) return;

        // Keeps only permissions not yet granted, so the system prompt asks for just those; for
        // example, [CAMERA, LOCATION] with CAMERA already granted yields [LOCATION].
        final String[] notGranted = Stream.of(permissions)
                .filter(permission -> !isGranted(permission))
                .toArray(String[]::new);

        // An empty input array also lands here, so onGranted runs even though nothing was
        // requested.
        if (notGranted.length == 0) {
            callback.onGranted.run();
        } else {
            // Math.abs keeps the request code non-negative.
            final int requestCode = Math.abs(requestCodeCounter++);
            callbacks.put(requestCode, callback);
            ((FragmentActivity) host.target).requestPermissions(notGranted, requestCode);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ready() {
        // HashMap iteration order is unspecified, so callbacks for several pending requests may
        // run in any order.
        for (PendingRequest pendingRequest : pendingRequests.values()) {
            boolean allGranted = true;
            // A request with an empty grantResults array counts as fully granted.
            for (int grantResult : pendingRequest.grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                pendingRequest.callback.onGranted.run();
            } else {
                pendingRequest.callback.onDenied.run();
            }
        }
        pendingRequests.clear();
    }

    /**
     * Pairs a success action with a failure action; ready() runs exactly one of them for each
     * delivered result.
     */
    public final class PermissionCallback {
        public final Runnable onGranted;
        public final Runnable onDenied;

        public PermissionCallback(final Runnable onGranted, final Runnable onDenied) {
            this.onGranted = onGranted;
            this.onDenied = onDenied;
        }
    }

    /**
     * Couples a callback with the grant results returned by the system, one int per requested
     * permission; ready() reads them.
     */
    public final class PendingRequest {
        public final PermissionCallback callback;
        public final int[] grantResults;

        public PendingRequest(final PermissionCallback callback, final String[] permissions, final int[] grantResults) {
            this.callback = callback;
            this.grantResults = grantResults;
        }
    }
}
