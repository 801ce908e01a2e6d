/*
 * Runs one action on target, chosen by kind: kind 2 resets an ActionDispatcher, kind 1 throws a
 * NullPointerException through throw null, and any other kind moves a ViewPager2 one page forward
 * with smooth scrolling.
 */
package app.bridge;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;

import app.navigation2.ActionDispatcher;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                throw null;
            case 2:
                ((ActionDispatcher) this.target).reset();
                return;
            default: {
                ViewPager2 pager = (ViewPager2) this.target;
                // Advance to the next page if the pager is still shown.
                if (pager.isAttachedToWindow()) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
                return;
            }
        }
    }
}
