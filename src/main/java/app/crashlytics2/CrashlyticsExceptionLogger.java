/*
 * Handles each throwable by recording it as a non-fatal exception in Firebase Crashlytics through
 * the shared instance.
 */
package app.crashlytics2;

import analytics2.ThrowableHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsExceptionLogger implements ThrowableHandler
{
    @Override
    public final void handleThrowable(Throwable e)
    {
        FirebaseCrashlytics recorder = FirebaseCrashlytics.getInstance();
        recorder.recordException(e);
    }
}
