/*
 * Kotlin zero-argument function that builds a new ThrottleController on each invoke; its single
 * INSTANCE is what the registry passes when building its lazy controller.
 */
package throttle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerFactory extends Lambda implements Function0 {
    public final static ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ThrottleController();
    }
}
