/*
 * Immutable pair of a mask and its affinity score. findBestMask ranks these. Equality and hashing
 * use both fields.
 */
package text.mask;

import androidx.appcompat.widget.q0;

import kotlin.jvm.internal.Intrinsics;

import text.mask2.MaskFormatter;

public final class MaskAffinity {
    public final MaskFormatter mask;
    /**
     * A higher value is better; computeAffinity can produce negative values or Integer.MIN_VALUE.
     */
    public final int affinity;

    public MaskAffinity(MaskFormatter mask, int affinity) {
        this.mask = mask;
        this.affinity = affinity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MaskAffinity) {
            MaskAffinity otherAffinity = (MaskAffinity) other;
            // The masks are compared null-safely, so two pairs with null masks and the same
            // affinity are equal.
            return Intrinsics.areEqual(this.mask, otherAffinity.mask) && this.affinity == otherAffinity.affinity;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        MaskFormatter maskFormatter = this.mask;
        // A null mask counts as 0. For example, a null mask with affinity 4 gives 0 * 31 + 4 = 4.
        return (maskFormatter != null ? maskFormatter.hashCode() : 0) * 31 + affinity;
    }

    @Override
    public final String toString() {
        return q0.c(new StringBuilder("MaskAffinity(mask=").append(this.mask).append(", affinity="), this.affinity, ")");
    }
}
