/*
 * Forwards every touch event its view receives to the modifier holder's optionList and returns
 * whether that list consumed the event.
 */
package app.ui.list;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwardListener implements View.OnTouchListener {
    public final ChargedProductAdapter.ModifierViewHolder holder;

    public TouchForwardListener(final ChargedProductAdapter.ModifierViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return holder.binding.optionList.dispatchTouchEvent(event);
    }
}
