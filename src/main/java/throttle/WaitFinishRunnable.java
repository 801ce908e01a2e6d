/*
 * Runnable that fires a token's callback through the token, used when tryAcquire finds the wait
 * already finished.
 */
package throttle;

public final class WaitFinishRunnable implements Runnable {
    public final DelayScheduler.WaitToken token;

    @Override
    public final void run() {
        this.token.callback.onWaitFinished();
    }

    public WaitFinishRunnable(DelayScheduler.WaitToken token) {
        this.token = token;
    }
}
