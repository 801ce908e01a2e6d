/*
 * Static helper that turns a stored strategy int into a zero-based position, and mode 0, meaning
 * none, yields -1.
 */
package enums;

/**
 * The affinity strategy of a masked field is kept as an int: 0 is none, and strategy n (in the
 * order whole string, prefix, capacity, extracted value capacity) is n + 1.
 */
public final class MaskModeUtils {
    private MaskModeUtils() {
    }

    /** The strategy's position, from 0. */
    public static int ordinal(int mode) {
        // Example: 3, the capacity strategy, gives 2.
        return mode - 1;
    }
}
