/*
 * Routes each analytics message. The ID and bundle are logged when verbose logging is on for the
 * Crashlytics tag, then a message carrying a name is forwarded with its params to one of two
 * handlers. Missing params become an empty bundle, and a nameless message, or one whose chosen
 * handler is null, is dropped.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsListener
implements g9.a_2.a_3 {
    public l9.b_2 crashlyticsHandler;
    public l9.b_2 defaultHandler;

    public final void a(int n, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(n), bundle);
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Events with origin "clx" go to the Crashlytics handler.
            l9.b_2 handler;
            if ("clx".equals(params.getString("_o"))) {
                handler = this.crashlyticsHandler;
            } else {
                handler = this.defaultHandler;
            }
            if (handler != null) {
                handler.a(name, params);
            }
        }
    }
}
