/*
 * Adjusts a ViewPager2 through its internal RecyclerView, taken to be child 0. setPageSpacing pads
 * that RecyclerView and sets a margin transformer, and disableOverscroll turns off nested
 * scrolling and the overscroll effect.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.common.AppUtils;

public final class ViewPagerUtils {
    public static void setPageSpacing(@NonNull final ViewPager2 pager,
                                      final float leftRightDp,
                                      final float topBottomDp) {
        final int leftRightPixels = AppUtils.dpToPx(leftRightDp);
        final int topBottomPixels = AppUtils.dpToPx(topBottomDp);
        // The cast requires child 0 to be a RecyclerView; anything else throws a
        // ClassCastException.
        final var recyclerView = (RecyclerView) pager.getChildAt(0);
        final int left = leftRightPixels;
        final int top = topBottomPixels;
        final int right = leftRightPixels;
        final int bottom = topBottomPixels;
        recyclerView.setPadding(left, top, right, bottom);
        // Turning clipping off lets neighbouring pages show inside the padding area.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        // The gap between pages is half the horizontal padding: 32 px of padding gives a 16 px
        // margin, and integer division makes 33 px give 16 too.
        pager.setPageTransformer(new MarginPageTransformer(leftRightPixels / 2));
    }

    public static void disableOverscroll(@NonNull final ViewPager2 pager) {
        pager.setNestedScrollingEnabled(false);
        final var recyclerView = (RecyclerView) pager.getChildAt(0);
        recyclerView.setNestedScrollingEnabled(false);
        // 2 is View.OVER_SCROLL_NEVER, which removes the edge glow.
        recyclerView.setOverScrollMode(2);
    }
}
