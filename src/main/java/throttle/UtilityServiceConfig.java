/*
 * Value pair of two config times with equality, hashing and text form over both fields; the
 * no-argument constructor gives 0 and 0.
 */
package throttle;

public final class UtilityServiceConfig {
    public final long initialConfigTime;
    public final long lastUpdateConfigTime;

    public UtilityServiceConfig(long initialConfigTime, long lastUpdateConfigTime) {
        this.initialConfigTime = initialConfigTime;
        this.lastUpdateConfigTime = lastUpdateConfigTime;
    }

    public UtilityServiceConfig() {
        this(0, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UtilityServiceConfig) {
                UtilityServiceConfig other = (UtilityServiceConfig) o;
                // Equal when it is the same object or both times match; another type, or null, is
                // unequal.
                if (!(this.initialConfigTime == other.initialConfigTime && this.lastUpdateConfigTime == other.lastUpdateConfigTime)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.initialConfigTime;
        long j2 = this.lastUpdateConfigTime;
        // Each long folds its high and low 32 bits with XOR, then the two are combined as 31 *
        // first + second; for times 1 and 2 that is 31 + 2 = 33.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) ((j2 >>> 32) ^ j2));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UtilityServiceConfiguration(initialConfigTime=");
        sb.append(this.initialConfigTime);
        sb.append(", lastUpdateConfigTime=");
        sb.append(this.lastUpdateConfigTime);
        sb.append(')');
        return sb.toString();
    }
}
