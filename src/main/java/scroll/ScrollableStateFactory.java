/*
 * Takes a snapshot of a view's scroll limits, together with the user-scroll flag, as a
 * ViewScrollableState.
 */
package scroll;

import android.view.View;

import com.talnedor.auto.model.object.ViewScrollableState;

/**
 * Reads in which directions a view can still scroll.
 */
public final class ScrollableStateFactory {

    private ScrollableStateFactory() {
    }

    public static ViewScrollableState create(View view, boolean userScrollInProgress) {
        // Direction 1 means down or right and -1 up or left, so the values go in the order down,
        // up, left, right, then the user-scroll flag.
        return new ViewScrollableState(view.canScrollVertically(1), view.canScrollVertically(-1),
                view.canScrollHorizontally(-1), view.canScrollHorizontally(1), userScrollInProgress);
    }
}
