/*
 * Logs an error, with the task's i() as the throwable, when the task's n() is false; returns null
 * in every case.
 */
package app.crashlytics;

import android.util.Log;

import e7.Task;
import e7.Continuation;

public final class SettingsFetchContinuation
implements Continuation<Void, Object> {
    @Override
    public final Object then(Task<Void> task) throws Exception {
        if (!task.n()) {
            Log.e((String)"FirebaseCrashlytics", (String)"Error fetching settings.", task.i());
        }
        return null;
    }
}
