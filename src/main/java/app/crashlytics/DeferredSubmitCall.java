/*
 * When built with its flag set, each call wraps the reporter and settings provider in an x_2 task,
 * pairs it with a fresh completion source in a p0_2 runnable and passes that to execute on the
 * reporter's j. With the flag clear the call does nothing.
 */
package app.crashlytics;

import e7.l_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import app.crashreport.p0_2;
import app.crashreport.q0;
import app.crashreport.x_2;
import app.crashreport.z_2;

public final class DeferredSubmitCall
implements Callable {
    public final boolean enabled;
    public final z_2 reporter;
    public final u9.c_2 settingsProvider;

    public DeferredSubmitCall(boolean bl, z_2 reporter, u9.c_2 settingsProvider) {
        this.enabled = bl;
        this.reporter = reporter;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object call() throws Exception {
        boolean bl = this.enabled;
        if (bl) {
            z_2 reporter = this.reporter;
            x_2 reportTask = new x_2(reporter, this.settingsProvider);
            ExecutorService executorService = q0.a;
            l_2 completionSource = new l_2<>();
            p0_2 reportRunnable = new p0_2(reportTask, completionSource);
            reporter.j.execute(reportRunnable);
        }
        // Null either way, so callers learn nothing of the submitted work.
        return null;
    }
}
