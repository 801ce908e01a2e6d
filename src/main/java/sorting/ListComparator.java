/*
 * Comparator that orders positions by title, ignoring case.
 */
package sorting;

import com.talnedor.auto.model.object.position.Position;

import java.util.Comparator;

/**
 * Kind 1: cities (positions) in the order of their titles.
 */
public final class ListComparator implements Comparator {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        String a = ((Position) first).getTitle();
        String b = ((Position) second).getTitle();
        // null titles sort first: null against null gives 0, null against "Oslo" gives -1;
        // otherwise compareToIgnoreCase puts "berlin" before "Lyon".
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareToIgnoreCase(b);
    }
}
