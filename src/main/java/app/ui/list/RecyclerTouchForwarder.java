/*
 * Re-dispatches every touch on the view it is attached to straight into the modifier card's inner
 * list and returns whether that list consumed it, so touches on the footer reach the list.
 */
package app.ui.list;

import android.view.MotionEvent;
import android.view.View;

public final class RecyclerTouchForwarder implements View.OnTouchListener {
    public final ChargedProductAdapter.ModifierViewHolder holder;

    public RecyclerTouchForwarder(ChargedProductAdapter.ModifierViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return holder.binding.recyclerView.dispatchTouchEvent(event);
    }
}
