/*
 * Times how long the app spends in the foreground and in the background, and reports each span. On
 * every transition it pauses or resumes each timer in NavigationKeys.timeSecondsKeys and starts
 * the timer for the new state. If the opposite state's timer was running, it stops that timer and
 * logs an event for it.
 */
package app.lifecycle;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.NavigationKeys;
import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class AppLifecycleTracker implements LifecycleListener {
    public final EventReporter analytics;
    public final TimeTracker storage;

    public AppLifecycleTracker(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }

    @Override
    public void onBackgrounded() {
        int index = 0;

        String[] keys;
        // Screen timers are paused, not stopped, so they can resume their totals when the app
        // returns.
        for(keys = NavigationKeys.timeSecondsKeys; index < keys.length; ++index) {
            String key = keys[index];
            this.storage.pauseTimer(key);
        }

        this.storage.startTimer("application_backgrounded_time");
        // No event is logged unless the foreground timer was running. A backgrounding that was not
        // preceded by a foregrounding therefore reports nothing.
        if (this.storage.isRunning("application_foregrounded_time")) {
            this.storage.stopTimer("application_foregrounded_time");
            ArrayMap params = new ArrayMap<>(1);
            q0.g(this.storage, "application_foregrounded_time", params, "application_foregrounded_time");
            this.analytics.logEventWithParams("application_backgrounded", params);
        }
    }

    @Override
    public void onForegrounded() {
        int index = 0;

        String[] keys;
        for(keys = NavigationKeys.timeSecondsKeys; index < keys.length; ++index) {
            String key = keys[index];
            this.storage.resumeTimer(key);
        }

        this.storage.startTimer("application_foregrounded_time");
        // On the first foregrounding no background timer is running yet, so only the foreground
        // timer starts.
        if (this.storage.isRunning("application_backgrounded_time")) {
            this.storage.stopTimer("application_backgrounded_time");
            ArrayMap params = new ArrayMap<>(1);
            q0.g(this.storage, "application_backgrounded_time", params, "application_backgrounded_time");
            this.analytics.logEventWithParams("application_foregrounded", params);
        }
    }
}
