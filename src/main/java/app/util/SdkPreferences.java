/*
 * Lazily opens the "ucs.sdk" preferences in device-protected storage once and caches them;
 * synchronized keeps concurrent first calls from opening them twice.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SdkPreferences {
    public static SharedPreferences prefs;

    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            Context dpContext = context.createDeviceProtectedStorageContext();
            prefs = dpContext.getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE);
        }

        return prefs;
    }
}
