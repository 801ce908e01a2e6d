/*
 * Records a throwable by pairing it with the calling thread and the current time in a t_2 event,
 * wrapping that in a g_2 task and passing the task to the report manager's d; null input is logged
 * as a warning and ignored.
 */
package app.crashlytics;

import android.util.Log;

import java.util.Date;

import app.crashreport.g_2;
import app.crashreport.t_2;
import app.crashreport.v_2;
import app.crashreport.z_2;

public final class ExceptionRecorder {
    public final z_2 controller;

    public ExceptionRecorder(z_2 controller) {
        this.controller = controller;
    }

    public final void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w((String)"FirebaseCrashlytics", (String)"A null value was passed to recordException. Ignoring.", null);
            return;
        }
        v_2 reportManager = this.controller.f;
        Thread thread = Thread.currentThread();
        Date date = new Date();
        t_2 exceptionEvent = new t_2(reportManager, date, throwable, thread);
        n9.f_2 reportExecutor = reportManager.d;
        g_2 exceptionTask = new g_2(exceptionEvent);
        reportExecutor.a(exceptionTask);
    }
}
