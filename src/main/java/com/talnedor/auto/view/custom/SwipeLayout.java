/*
 * Passes vertical nested scrolls through a FrameLayout. It accepts them from descendants as a
 * NestedScrollingParent3 and re-dispatches each event to its own nested scrolling parent through a
 * NestedScrollingChildHelper. onNestedScrollAccepted remembers the scrolling view and starts a
 * matching vertical scroll upward, and pre-scroll, scroll, fling and stop then go up the same way.
 * The overloads without a type argument forward with type 0, the touch type. canScrollVertically
 * answers for the remembered target, not for the layout's own content.
 */
package com.talnedor.auto.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;

import java.lang.ref.WeakReference;

public class SwipeLayout extends FrameLayout implements NestedScrollingChild, NestedScrollingParent3 {

   /**
    * Records which axes descendants scroll on, per scroll type.
    */
   public NestedScrollingParentHelper scrollParentHelper;
   /**
    * Dispatches to this view's own nested scrolling parent; it sends nothing unless nested
    * scrolling stays enabled, which the constructor turns on.
    */
   public NestedScrollingChildHelper childHelper;
   /**
    * Held weakly so a removed child is not kept alive; it is replaced on each accepted scroll and
    * never cleared.
    */
   public WeakReference<View> nestedScrollTarget;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollParentHelper = new NestedScrollingParentHelper(this);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        // False when no scroll has been accepted yet or the target has been collected; otherwise
        // whatever the target reports for that direction.
        return nestedScrollTarget != null && nestedScrollTarget.get() != null && nestedScrollTarget.get().canScrollVertically(direction);
    }

    @Override
    public int getNestedScrollAxes() {
        // The axes of both scroll types; onStopNestedScroll clears them one at a time.
        return scrollParentHelper.getNestedScrollAxes();
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes, int type) {
        // Remembers the target, records the axes, then starts a vertical scroll (2 is the vertical
        // axis flag) upward with the same type, so later dispatches of that type find a parent.
        nestedScrollTarget = new WeakReference<View>(target);
        scrollParentHelper.onNestedScrollAccepted(child, target, axes, type);
        childHelper.startNestedScroll(2, type);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Passes on the deltas it receives.
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null);
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Accepts only when the vertical bit (2) is set, so a purely horizontal scroll is
        // declined.
        return (axes & 2) != 0;
    }

    @Override
    public final void onStopNestedScroll(View child) {
        onStopNestedScroll(child, 0);
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // The consumed array is passed through, so whatever the upper parent takes comes back to
        // the child in that same array.
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, null, type);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        // Checks only the touch type.
        return childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // An unconsumed fling goes up with its horizontal velocity dropped and marked as consumed,
        // and this layout then reports having consumed it.
        if (!consumed) {
            dispatchNestedFling(0f, velocityY, true);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, 0);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0, null);
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        onNestedScrollAccepted(child, target, axes, 0);
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        return onStartNestedScroll(child, target, axes, 0);
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        // Ending one scroll type leaves the other in getNestedScrollAxes.
        scrollParentHelper.onStopNestedScroll(target, type);
        childHelper.stopNestedScroll(type);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        childHelper.stopNestedScroll(0);
    }
}
