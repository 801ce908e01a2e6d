/*
 * A Status2 that also carries an index. Equality and hashing combine the parent's success and code
 * with this index.
 */
package app.status;

import java.util.Objects;

public final class IndexedStatus extends Status2 {
    public final int index;

    public IndexedStatus(int index, int code, boolean success) {
        super(success, code);
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedStatus)) {
            return false;
        }
        // Because the parent check runs first, two statuses with the same index but a different
        // success or code are unequal.
        if (!super.equals(obj)) {
            return false;
        }
        return this.index == ((IndexedStatus) obj).index;
    }

    @Override
    public final int hashCode() {
        // The parent's hash is combined with the index, so objects that are equal always have
        // equal hashes.
        return Objects.hash(Integer.valueOf(super.hashCode()), Integer.valueOf(this.index));
    }
}
