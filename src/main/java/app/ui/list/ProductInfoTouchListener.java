/*
 * Tracks whether the user is pressing the info card's scroll view or picture pager host: DOWN sets
 * the holder's user-scroll flag and UP clears it, and the holder's callback is told only when the
 * flag changes.
 */
package app.ui.list;

import android.view.MotionEvent;
import android.view.View;

public final class ProductInfoTouchListener implements View.OnTouchListener {
    public final ChargedProductAdapter.ProductInfoViewHolder h;

    public ProductInfoTouchListener(ChargedProductAdapter.ProductInfoViewHolder holder) {
        h = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            boolean scrollInProgress = event.getAction() == MotionEvent.ACTION_DOWN;
            if (h.scrollState.isUserScrollInProgress() != scrollInProgress) {
                h.scrollState.setUserScrollInProgress(scrollInProgress);
                if (h.stateListener != null) {
                    h.stateListener.b(h.scrollState);
                }
            }
        }
        // Returns false, so the touched view still handles the event as usual.
        return false;
    }
}
