/*
 * Compares two PreviewSizes by the strategy's scoreFit against one fixed wanted size, scoring both
 * sizes afresh on every compare.
 */
package app.camera;

import java.util.Comparator;

import sizing.PreviewSize;

// Orders sizes by descending score
public final class SizeComparator implements Comparator {
    public final SizeStrategy strategy;
    public final PreviewSize target;

    public SizeComparator(SizeStrategy strategy, PreviewSize target) {
        this.strategy = strategy;
        this.target = target;
    }

    @Override
    public int compare(Object _a, Object _b) {
        // Raw Comparator, so any element that is not a PreviewSize fails this cast with
        // ClassCastException.
        final PreviewSize supportedSize = (PreviewSize) _a;
        final PreviewSize supportedSizeOther = (PreviewSize) _b;
        final SizeStrategy s = strategy;
        final PreviewSize want = target;
        final float a = s.scoreFit(supportedSize, want);
        final float b = s.scoreFit(supportedSizeOther, want);
        // The arguments are swapped: a score of 0.8 for a and 0.5 for b returns a negative value,
        // so a sorts first.
        return Float.compare(b, a);
    }
}
