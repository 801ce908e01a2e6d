/*
 * On every scroll of a modifier card's inner list, rebuilds the card's scroll state from the view,
 * keeping the current user-scroll flag. It stores and reports the new state only when it differs
 * from the stored one.
 */
package app.ui.list;

import android.view.View;

import com.talnedor.auto.model.object.ViewScrollableState;

import scroll.ScrollableStateFactory;

public final class ModifierScrollChangeListener implements View.OnScrollChangeListener {
    public final ChargedProductAdapter.ModifierViewHolder h;

    public ModifierScrollChangeListener(ChargedProductAdapter.ModifierViewHolder holder) {
        h = holder;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Carrying the flag over keeps the value set by the touch listener, and equals then
        // decides whether anything changed, so repeated events with no change notify nothing.
        ViewScrollableState newState = ScrollableStateFactory.create(v, h.scrollState.isUserScrollInProgress());
        if (!h.scrollState.equals(newState)) {
            h.scrollState = newState;
            if (h.stateListener != null) {
                h.stateListener.b(newState);
            }
        }
    }
}
