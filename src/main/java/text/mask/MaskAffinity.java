package text.mask;

import androidx.appcompat.widget.q0;

import text.mask2.c_2;

import wq.g_2;

/**
 * Pairs a mask with its score for ranking in findBestMask. Equality and hash cover both fields, so
 * entries match only when both mask and score are equal.
 */
public final class MaskAffinity {
    public final c_2 mask;
    public final int affinity;

    public MaskAffinity(c_2 mask, int affinity) {
        this.mask = mask;
        this.affinity = affinity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MaskAffinity) {
            MaskAffinity otherAffinity = (MaskAffinity) other;
            return g_2.a(this.mask, otherAffinity.mask) && this.affinity == otherAffinity.affinity;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        c_2 maskFormatter = this.mask;
        // A null mask hashes as 0, so the hash is then the affinity alone.
        return (maskFormatter != null ? maskFormatter.hashCode() : 0) * 31 + affinity;
    }

    @Override
    public final String toString() {
        return q0.c(new StringBuilder("MaskAffinity(mask=").append(this.mask).append(", affinity="), this.affinity, ")");
    }
}
