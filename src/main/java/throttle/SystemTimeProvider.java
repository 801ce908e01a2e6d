/*
 * Wall-clock time in whole seconds, with milliseconds cut off by integer division.
 */
package throttle;

public final class SystemTimeProvider implements TimeProvider {
    public final long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
