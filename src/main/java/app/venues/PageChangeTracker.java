/*
 * Tells the venues view model which pager page was selected and whether a user drag led to it. A
 * flag set from scroll state changes goes along with each selection.
 */
package app.venues;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeTracker extends ViewPager2.OnPageChangeCallback {
    public final VenuesFragment pager;
    /**
     * Stays true from the start of a drag until the pager goes idle.
     */
    public boolean userDragging = false;

    public PageChangeTracker(VenuesFragment pager) {
        this.pager = pager;
    }

    // Scroll state: 0 is idle, 1 is a user drag
    @Override
    public final void onPageScrollStateChanged(int state) {
        // Other states, such as settling, leave the flag unchanged, so a page chosen while
        // settling after a drag still counts as dragged.
        if (state == 0) {
            this.userDragging = false;
        } else if (state == 1) {
            this.userDragging = true;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        this.pager.viewModel.onPageSelected(position, this.userDragging);
    }
}
