/*
 * Comparator that sorts mask candidates with the highest affinity first. It works only on
 * MaskAffinity elements.
 */
package text.mask;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders mask candidates by descending affinity
public final class AffinityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        // The arguments are swapped (t2 before t1), which gives descending order; a
        // non-MaskAffinity element fails the cast.
        return ComparisonsKt.compareValues(((MaskAffinity) t2).affinity, ((MaskAffinity) t1).affinity);
    }
}
