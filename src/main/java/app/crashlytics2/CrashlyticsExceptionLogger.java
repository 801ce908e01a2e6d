package app.crashlytics2;

import analytics2.ThrowableHandler;

import e9.c_2;

import app.crashlytics.f_2;

public final class CrashlyticsExceptionLogger implements ThrowableHandler
{
    @Override
    public final void handleThrowable(Throwable e)
    {
        // A missing component fails with NullPointerException rather than silently dropping the
        // throwable.
        c_2 firebaseApp = c_2.b();
        firebaseApp.a();
        f_2 recorder = firebaseApp.d.a(f_2.class);
        if (recorder != null)
            recorder.a(e);
        else
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
