// Stand-in for Huawei HMS Core's HMSLocationLog (location kit, not served by any registry): writes to android.util.Log.
package com.huawei.hms.support.api.location.common;

import android.util.Log;

public final class HMSLocationLog {
    private HMSLocationLog() {
    }

    public static void e(String tag, String method, String msg) {
        Log.e(tag, method + ": " + msg);
    }
}
