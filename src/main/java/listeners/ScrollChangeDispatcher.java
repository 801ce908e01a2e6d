/*
 * A View scroll listener that ignores kind and works on the ProductInfoViewHolder given as target.
 * Each scroll builds a new ViewScrollableState for the view, carrying over the holder's current
 * user-scroll flag.
 */
package listeners;

import android.view.View;

import com.talnedor.auto.model.object.ViewScrollableState;

import app.ui.list.ChargedProductAdapter;
import scroll.ScrollableStateFactory;

/**
 * The app's merged scroll listeners placed in this package (R8); kind picks the body. Kind 20
 * (the product card's info page): as for a modifier page, a scroll that changes where the page
 * can still scroll reports the new state, keeping the user-scroll flag the touch listener keeps.
 */
public final class ScrollChangeDispatcher implements View.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ChargedProductAdapter.ProductInfoViewHolder holder = (ChargedProductAdapter.ProductInfoViewHolder) this.target;
        ViewScrollableState newState = ScrollableStateFactory.create(v, holder.scrollState.isUserScrollInProgress());
        // Comparing with equals keeps scroll events that leave the state unchanged from reaching
        // the listener.
        if (!holder.scrollState.equals(newState)) {
            // The state is stored before the listener is called, and it is stored even when no
            // listener is set.
            holder.scrollState = newState;
            if (holder.stateListener != null) {
                holder.stateListener.b(newState);
            }
        }
    }
}
