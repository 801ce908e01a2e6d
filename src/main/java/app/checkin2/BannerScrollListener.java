/*
 * Logs an analytics event each time the banner pager settles on a page, reading the selected
 * banner and the item count from the owning fragment's adapter and sending the event through the
 * view model's tracker.
 */
package app.checkin2;

import android.util.ArrayMap;

import app.analytics2.EventTracker;
import com.talnedor.auto.model.object.PromoBanner;
import ui.widget.PagerAutoAdvancer;

public final class BannerScrollListener extends PagerAutoAdvancer.PageSelectionListener {

    public final CheckinFragment owner;

    public BannerScrollListener(CheckinFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(final int step) {
        PromoBanner banner = (PromoBanner) owner.adapter.items.get(step);
        int itemCount = owner.adapter.getItemCount();
        String id = banner.getId();
        EventTracker tracker = (EventTracker) owner.viewModel.tracker;
        ArrayMap map = new ArrayMap<>(3);
        map.put("meta_tag", "dialog_news_banner");
        map.put("news_banner_id", id);
        // The position is one-based, so selecting index 2 of 5 items records "3/5".
        map.put("news_banner_pager_position", step + 1 + "/" + itemCount);
        tracker.analytics.logEvent("checkin_news_feed_scrolled", map);
    }
}
