/*
 * A Runnable that moves a ViewPager2 back to its first page with a smooth scroll. kind is stored
 * but not read.
 */
package app.bridge;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The app's merged Runnable lambdas placed under this name (R8); kind picks the body. Kind 4
 * (PagerAutoAdvancer): on the last page the pager goes back to the first one, if it is still
 * shown.
 */
public final class WrapRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public WrapRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ViewPager2 pager = (ViewPager2) this.target;
        // A pager already detached from the window before the runnable runs is left as it is.
        if (pager.isAttachedToWindow()) {
            pager.setCurrentItem(0, true);
        }
    }
}
