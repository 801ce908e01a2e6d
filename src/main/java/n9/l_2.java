/*
 * Handles an uncaught exception: logs it at debug level when the Crashlytics tag allows, then
 * queues an n_2 handler (with a timestamp, the throwable, the thread and the settings) onto the
 * worker's task chain and passes that task to q0.a.
 */
package n9;

import android.util.Log;

import e7.Task;

import java.util.Date;

public final class l_2 implements d0_2.a_2 {
    public final v_2 a;

    public final void a(u9.d_2 settingsProvider, Thread thread, Throwable e) {
        v_2 controller = this.a;
        // Locking the controller makes crashes from several threads get handled one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            Date date = new Date();
            f_2 worker = controller.d;
            n_2 handler = new n_2(controller, date, e, thread, settingsProvider);
            Task task;
            // Chains the crash handling onto the worker's queue of tasks.
            synchronized (worker.c) {
                task = worker.b.h(worker.a, new h_2(handler));
                i_2 continuation = new i_2();
                // The stored tail is the continuation, so later tasks queue after it.
                worker.b = task.f(worker.a, continuation);
            }
            try {
                // A failure is logged instead of thrown, so the handler still returns.
                q0.a(task);
            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    public l_2(v_2 controller) {
        a = controller;
    }
}
