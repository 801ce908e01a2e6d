// Stand-in for Huawei HMS Core's HMSLog (com.huawei.hms.support.log, not served by any registry): writes to android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
