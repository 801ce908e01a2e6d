/*
 * ViewPager2 callback that reports photo swipes to the venue tracker. onPageScrollStateChanged
 * raises userScrolling when a drag starts and lowers it at idle. onPageSelected reports only
 * selections made while the flag is up, so a selection with no preceding drag is not reported.
 */
package venue;

import androidx.viewpager2.widget.ViewPager2;

import ui.BindingAdapter;

import venuemodel.ItemModel;

public final class VenuePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final VenueBottomSheetFragment fragment;
    public boolean userScrolling = false;

    public VenuePageChangeListener(VenueBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager2.SCROLL_STATE_DRAGGING:
                userScrolling = true;
                break;
            // The settling state leaves the flag untouched, so the selection that fires after a
            // fling still counts.
            case ViewPager2.SCROLL_STATE_IDLE:
                userScrolling = false;
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        final ItemModel presenter = fragment.viewModel;
        if (userScrolling) {
            final BindingAdapter adapter = presenter.pagerAdapter;
            // The page id is the adapter item at that position, cast to String.
            final String pageId = (String) adapter.items.get(position);
            // The position is reported 1-based with the total count: for example, position 0 of 5
            // pages reports 1 and 5.
            presenter.tracker.onImagePagerScrolled(
                    presenter.venue.getId(),
                    presenter.venue.getTitle(),
                    pageId,
                    position + 1,
                    adapter.getItemCount());
        }
    }
}
