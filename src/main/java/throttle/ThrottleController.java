/*
 * Gates delayed work on two config times: each ThrottleAttempt pairs a wait token, an executor and
 * a ThrottleState, and tryAcquire schedules the token's callback only when the state allows
 * starting. The controller holds the current config and a list of attempts whose states the
 * registry overwrites with new config times.
 */
package throttle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ThrottleController {
    public UtilityServiceConfig config;
    public final ArrayList listeners = new ArrayList();

    public final static class ThrottleState {
        public final ThrottleHolder clock;
        public boolean started;
        public long initialConfigTime;
        public long lastUpdateConfigTime;
        public long intervalMs;

        public ThrottleState(UtilityServiceConfig config) {
            ThrottleHolder clock = new ThrottleHolder();
            this.clock = clock;
            this.started = false;
            // A null config leaves both times at 0.
            this.initialConfigTime = config == null ? 0 : config.initialConfigTime;
            this.lastUpdateConfigTime = config != null ? config.lastUpdateConfigTime : 0;
            // Starts at Long.MAX_VALUE, so with ordinary times such as 0 and 5000 the gap of 5000
            // stays below it and tryAcquire refuses to start.
            this.intervalMs = Long.MAX_VALUE;
        }
    }

    public final static class ThrottleAttempt {
        public final DelayScheduler.WaitToken waitToken;
        public final ThrottleState state;
        public final ICommonExecutor executor;

        public ThrottleAttempt(ICommonExecutor executor, DelayScheduler.WaitToken token, ThrottleState state) {
            this.waitToken = token;
            this.state = state;
            this.executor = executor;
        }

        public final boolean tryAcquire(int delay) {
            boolean canStart;
            ThrottleState throttleState = this.state;
            if (!throttleState.started) {
                long initialConfigTime = throttleState.initialConfigTime;
                long lastUpdateConfigTime = throttleState.lastUpdateConfigTime;
                long intervalMs = throttleState.intervalMs;
                // Not yet started: allowed only when the gap reaches intervalMs, e.g. times 1000
                // and 4000 with intervalMs 2000 give 3000 >= 2000, so it starts.
                canStart = lastUpdateConfigTime - initialConfigTime >= intervalMs;
            } else {
                // Once started, every later call is allowed and schedules again.
                canStart = true;
            }
            if (canStart) {
                // delay is given in seconds; 3 becomes 3000 ms for the scheduler.
                long delayMs = TimeUnit.SECONDS.toMillis(delay);
                DelayScheduler.WaitToken token = this.waitToken;
                // Unfinished token waits out the remaining delay; a finished token has its
                // callback run on the executor without delay.
                if (!token.finished) {
                    RunnableWaitCallback wrapped = token.callback;
                    token.owner.scheduleDelayed(delayMs, this.executor, wrapped);
                } else {
                    this.executor.execute(new WaitFinishRunnable(token));
                }
                // Set only after scheduling, so a refused call leaves the state untouched.
                throttleState.started = true;
            }
            return canStart;
        }
    }

    public final static class ThrottleHolder {}
}
