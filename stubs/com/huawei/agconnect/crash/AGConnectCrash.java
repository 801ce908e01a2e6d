// Stand-in for Huawei AppGallery Connect Crash (com.huawei.agconnect.crash, not served by any
// registry): nothing is sent; recorded exceptions are kept so a run or a test can read them.
package com.huawei.agconnect.crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    /** Every exception passed to recordException, oldest first. */
    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    private AGConnectCrash() {
    }

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
    }
}
