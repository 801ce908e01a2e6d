/*
 * Obtains two process-wide singletons, one of them a VdrLocationAlgoWrapper, creating each on
 * first use, and keeps them in fields.
 */
package app.vdr;

import android.content.Context;

import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

public final class VdrLocationHolder {
    public final com.huawei.location.a_2 locationAlgo;
    public static VdrLocationAlgoWrapper vdrWrapper;
    public volatile boolean started = false;
    public int sessionCount = 0;
    public int errorCount = 0;

    public VdrLocationHolder(Context context, String appId) {
        if (VdrLocationAlgoWrapper.a == null) {
            // Double-checked locking: the null test is repeated under the lock, so two threads
            // that both saw null cannot each create an instance. The context and appId matter only
            // on that first creation.
            synchronized (VdrLocationAlgoWrapper.b) {
                if (VdrLocationAlgoWrapper.a == null) {
                    VdrLocationAlgoWrapper.a = new VdrLocationAlgoWrapper(context, appId);
                }
            }
        }
        vdrWrapper = VdrLocationAlgoWrapper.a;
        // 获取单例，并保存
        if (com.huawei.location.a_2.d == null) {
            synchronized (com.huawei.location.a_2.e) {
                if (com.huawei.location.a_2.d == null) {
                    com.huawei.location.a_2.d = new com.huawei.location.a_2();
                }
            }
        }
        locationAlgo = com.huawei.location.a_2.d;
    }
}
