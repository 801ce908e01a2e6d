/*
 * Turns product card actions on the brimerex list into analytics events named with the prefix
 * menu_brimerex_list_ and tagged with meta_tag screen_brimerex_list. Each callback builds a map
 * with the product id and title and logs it through EventReporter.logEventWithParams. The minus,
 * add and plus callbacks also pass the amount and differ only in event name. Beyond the references
 * given to the constructor, the class holds no state.
 */
package analytics.brimerex;

import app.binding.HmsUtils;
import app.binding.StatusHelperFactory;

import android.util.ArrayMap;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class BrimeRexProductTracker implements BrimeRexProductListener {
    public final EventReporter analytics;
    public final TimeTracker timer;
    // The same reporter and timer under the names the list screen reads.
    public final EventReporter logger;
    public final EventReporter reporter;
    public final TimeTracker screenTimer;

    public BrimeRexProductTracker(EventReporter analytics, TimeTracker timer) {
        this.analytics = analytics;
        this.timer = timer;
        // logger and reporter are the same object as analytics, and screenTimer is the same object
        // as timer. Because all are final, they can never come to point at different objects.
        this.logger = analytics;
        this.reporter = analytics;
        this.screenTimer = timer;
    }

    @Override
    public final void onProductCardMinusClicked(int amount, String productId, String productTitle) {
        ArrayMap map = HmsUtils.createMap(4, "meta_tag", "screen_brimerex_list", "product_id", productId);
        // The arguments run key, value, value, key: the title follows its key, but the amount
        // comes before product_amount. Keep that order when editing.
        StatusHelperFactory.putPair(map, "product_title", productTitle, amount, "product_amount");
        this.analytics.logEventWithParams("menu_brimerex_list_product_card_minus_clicked", map);
    }

    @Override
    public final void onProductCardAddClicked(int amount, String productId, String productTitle) {
        ArrayMap map = HmsUtils.createMap(4, "meta_tag", "screen_brimerex_list", "product_id", productId);
        StatusHelperFactory.putPair(map, "product_title", productTitle, amount, "product_amount");
        this.analytics.logEventWithParams("menu_brimerex_list_product_card_add_clicked", map);
    }

    @Override
    public final void onProductCardClicked(String productId, String productTitle) {
        ArrayMap map = HmsUtils.createMap(3, "meta_tag", "screen_brimerex_list", "product_id", productId);
        // The plain click has no amount, so the title is put directly instead of going through
        // putPair.
        map.put("product_title", productTitle);
        this.analytics.logEventWithParams("menu_brimerex_list_product_card_clicked", map);
    }

    @Override
    public final void onProductCardPlusClicked(int amount, String productId, String productTitle) {
        ArrayMap map = HmsUtils.createMap(4, "meta_tag", "screen_brimerex_list", "product_id", productId);
        StatusHelperFactory.putPair(map, "product_title", productTitle, amount, "product_amount");
        this.analytics.logEventWithParams("menu_brimerex_list_product_card_plus_clicked", map);
    }
}
