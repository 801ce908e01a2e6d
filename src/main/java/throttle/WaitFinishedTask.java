/*
 * Runnable that calls a wait callback when it runs; DelayScheduler posts it with the remaining
 * delay.
 */
package throttle;

public final class WaitFinishedTask implements Runnable {
    public final DelayScheduler.WaitCallback callback;

    @Override
    public final void run() {
        this.callback.onWaitFinished();
    }

    public WaitFinishedTask(DelayScheduler.WaitCallback callback) {
        this.callback = callback;
    }
}
