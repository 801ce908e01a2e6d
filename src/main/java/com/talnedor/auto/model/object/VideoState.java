/*
 * Ordinals run RESUMED 0, PAUSED 1, REMOVED 2, so adding or reordering constants shifts them.
 */
package com.talnedor.auto.model.object;

/**
 * What a video banner should do: play (RESUMED), pause (PAUSED) or stop being watched (REMOVED).
 * Observers switch on the ordinal, so the order matters.
 */
public enum VideoState {
    RESUMED,
    PAUSED,
    REMOVED
}
