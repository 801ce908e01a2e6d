/*
 * Adds one hook to FrameLayout. setTouchInterceptor stores a listener, and onInterceptTouchEvent
 * calls that listener for each event passing through this layout on its way to the children.
 */
package com.talnedor.auto.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Hosts a ViewPager2 inside a scrolling card: every touch that reaches it is shown to the
 * interceptor first (the card decides from it whether the inner pager or the outer list scrolls),
 * then handled as usual.
 */
public class NestedScrollableHost extends FrameLayout {

    public View.OnTouchListener touchInterceptor;

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTouchInterceptor(View.OnTouchListener interceptor) {
        this.touchInterceptor = interceptor;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchInterceptor != null) {
            // The listener's return value is ignored, so the listener can observe events but
            // cannot consume them. FrameLayout then decides interception as usual, for the same
            // event.
            touchInterceptor.onTouch(this, event);
        }
        return super.onInterceptTouchEvent(event);
    }
}
