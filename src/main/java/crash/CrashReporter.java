/*
 * Forwards every throwable it is given to the AppGallery Connect crash service as a recorded
 * exception.
 */
package crash;

import analytics2.ThrowableHandler;

import com.huawei.agconnect.crash.AGConnectCrash;

public final class CrashReporter implements ThrowableHandler {
    @Override // analytics2.ThrowableHandler
    public final void handleThrowable(Throwable throwable) {
        AGConnectCrash.getInstance().recordException(throwable);
    }
}
