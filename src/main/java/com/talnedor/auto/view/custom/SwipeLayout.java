package com.talnedor.auto.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import j0.g_2;
import j0.h_2;
import j0.j_2;
import j0.k_2;

import java.lang.ref.WeakReference;

/**
 * FrameLayout that acts as a nested scrolling parent for vertical scrolls, and also re-dispatches
 * them to its own nested scrolling parent.
 */
public class SwipeLayout extends FrameLayout implements g_2, j_2 {

   public k_2 scrollParentHelper;
   public h_2 childHelper;
   /**
    * Weak, so a detached child can be collected. It becomes null or empty until the next nested
    * scroll is accepted.
    */
   public WeakReference<View> nestedScrollTarget;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollParentHelper = new k_2();
        childHelper = new h_2(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        // Reports only what the last accepted nested scroll target can do. It is false before any
        // nested scroll.
        return nestedScrollTarget != null && nestedScrollTarget.get() != null && nestedScrollTarget.get().canScrollVertically(direction);
    }

    @Override
    public int getNestedScrollAxes() {
        // The two fields of scrollParentHelper are ORed. n() clears them one at a time.
        return scrollParentHelper.a | scrollParentHelper.b;
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.d;
    }

    @Override
    public final void m(View child, View target, int axes, int type) {
        // The target is stored before forwarding, so canScrollVertically answers for it right
        // away.
        nestedScrollTarget = new WeakReference<View>(target);
        scrollParentHelper.a(axes, type);
        // Works like startNestedScroll, but with axis value 2 and the received type instead of
        // type 0.
        childHelper.j(2, type);
    }

    @Override
    public final void j(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Passes zeros instead of the deltas it receives.
        childHelper.d(0, 0, type, consumed);
    }

    @Override
    public final void k(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        childHelper.d(0, 0, type, null);
    }

    @Override
    public final boolean l(View child, View target, int axes, int type) {
        // Accepts only when the vertical axis flag (2) is set. Horizontal-only scrolls are
        // declined.
        return (axes & 2) != 0;
    }

    @Override
    public final void onStopNestedScroll(View child) {
        n(child, 0);
    }

    @Override
    public final void o(View target, int dx, int dy, int[] consumed, int type) {
        childHelper.c(dx, dy, consumed, null, type);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.a(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.b(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.c(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.e(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return childHelper.h(0);
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        if (!consumed) {
            // An unconsumed fling is passed on with zero horizontal velocity and marked consumed,
            // and it is claimed here. A consumed fling is not handled.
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
        o(target, dx, dy, consumed, 0);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        j(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0, null);
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        m(child, target, axes, 0);
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        return l(child, target, axes, 0);
    }

    @Override
    public final void n(View target, int type) {
        k_2 helper = scrollParentHelper;
        // Type 1 clears field b and any other type clears field a, so ending one type leaves the
        // other in getNestedScrollAxes.
        if (type == 1) {
            helper.b = 0;
        } else {
            helper.a = 0;
        }
        childHelper.k(type);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.i(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return childHelper.j(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        childHelper.k(0);
    }
}
