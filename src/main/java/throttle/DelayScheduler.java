/*
 * Runs a callback on an executor after a delay counted from startTime, so time already spent since
 * then shortens the wait. WaitToken pairs a finished flag with its callback and with the
 * registry's shared scheduler.
 */
package throttle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

public final class DelayScheduler {
    public final static long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    public long startTime;
    public final SystemTimeProvider timeProvider;

    public DelayScheduler() {
        SystemTimeProvider timeProvider = new SystemTimeProvider();
        this.timeProvider = timeProvider;
    }

    public final void scheduleDelayed(long delay, ICommonExecutor executor, WaitCallback runnableWaitCallback) {
        // Remaining wait is delay minus the time since startTime, floored at 0: with delay 5000
        // and startTime 2000 ms ago the task runs in 3000 ms, and after 6000 ms it runs at once.
        executor.executeDelayed(new WaitFinishedTask(runnableWaitCallback), Math.max(delay - (System.currentTimeMillis() - startTime), 0L));
    }

    public interface WaitCallback {
        void onWaitFinished();
    }

    public final static class WaitToken {
        public boolean finished;
        public final RunnableWaitCallback callback;
        public final DelayScheduler owner;

        public WaitToken(Runnable action) {
            // Every token takes the registry's scheduler, so the registry instance must exist
            // before a token is made.
            DelayScheduler owner = UtilityServiceRegistry.INSTANCE.waiter;
            this.finished = false;
            this.callback = new RunnableWaitCallback(this, action);
            this.owner = owner;
        }
    }
}
