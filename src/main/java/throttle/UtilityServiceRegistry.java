/*
 * Process-wide holder of the throttle controller, built on first use through a Lazy, and of the
 * delay scheduler that wait tokens share. updateConfig stores a new config on the controller and
 * pushes its two times into the state of each registered attempt.
 */
package throttle;

import a7.r_2;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Iterator;

public final class UtilityServiceRegistry {
    public volatile static UtilityServiceRegistry INSTANCE = new UtilityServiceRegistry();
    public final Lazy controllerLazy;
    public final DelayScheduler waiter;

    public UtilityServiceRegistry() {
        Lazy controllerLazy = r_2.u(ControllerFactory.INSTANCE);
        this.controllerLazy = controllerLazy;
        DelayScheduler waiter = new DelayScheduler();
        this.waiter = waiter;
    }

    public final void updateConfig(UtilityServiceConfig config) {

        ArrayList<ThrottleController.ThrottleAttempt> states;
        ThrottleController controller = (ThrottleController) this.controllerLazy.getValue();
        // The listener list is copied under the controller's lock, so the state updates below run
        // without holding it.
        synchronized (controller) {
            controller.config = config;
            states = new ArrayList<>(controller.listeners);
        }
        Iterator<ThrottleController.ThrottleAttempt> iterator = states.iterator();
        while (iterator.hasNext()) {
            ThrottleController.ThrottleState state = iterator.next().state;
            // config must be non-null here, since both of its fields are read.
            state.initialConfigTime = config.initialConfigTime;
            state.lastUpdateConfigTime = config.lastUpdateConfigTime;
        }
    }
}
