/*
 * Supplies a fresh value on each get(). Selector 0 gives a Status2 built with false and the
 * venue_empty string resource; any other selector gives a new empty ArrayList.
 */
package app.checkout;

import app.status.Status2;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class EmptyStateSupplier
        implements Supplier {
    public final int selector;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                return new Status2(false, R.string.venue_empty);
            }
            default: {
                return new ArrayList();
            }
        }
    }

    public EmptyStateSupplier(int n) {
        this.selector = n;
    }
}
