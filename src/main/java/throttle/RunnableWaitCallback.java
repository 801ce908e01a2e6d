/*
 * Callback that marks its token finished and then runs the wrapped action; once the flag is set,
 * tryAcquire runs the callback on the executor without waiting.
 */
package throttle;

public final class RunnableWaitCallback implements DelayScheduler.WaitCallback {
    public final DelayScheduler.WaitToken token;
    public final Runnable action;

    @Override
    public final void onWaitFinished() {
        DelayScheduler.WaitToken token = this.token;
        token.finished = true;
        this.action.run();
    }

    public RunnableWaitCallback(DelayScheduler.WaitToken token, Runnable action) {
        this.token = token;
        this.action = action;
    }
}
