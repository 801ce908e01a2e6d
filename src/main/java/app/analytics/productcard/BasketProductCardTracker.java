/*
 * Logs product-card taps on the basket main screen. Each callback puts meta_tag
 * "screen_basket_main" and the product id into a map, adds the title and, for taps that carry a
 * count, the amount. It then sends the map to the EventReporter under a "basket_product_card_"
 * event name. No state is kept between calls besides the reporter reference.
 */
package app.analytics.productcard;

import android.util.ArrayMap;

import analytics2.EventReporter;

import app.binding.HmsUtils;
import app.binding.StatusHelperFactory;

public final class BasketProductCardTracker implements ProductCardListener {
    public final EventReporter analytics;

    public BasketProductCardTracker(EventReporter analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onProductCardAddClicked(int count, String id, String title) {
        // The 4 equals the entries the map ends with: meta_tag and product_id here, then
        // product_title and product_amount through putPair.
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_basket_main", "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, count, "product_amount");
        analytics.logEventWithParams("basket_product_card_add_clicked", params);
    }

    @Override
    public void onProductCardClicked(String id, String title) {
        // A plain card click carries no count, so the map ends with three entries once the title
        // is added below.
        ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_basket_main", "product_id", id);
        params.put("product_title", title);
        analytics.logEventWithParams("basket_product_card_clicked", params);
    }

    @Override
    public void onProductCardPlusClicked(int count, String id, String title) {
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_basket_main", "product_id", id);
        // Plus, minus, add and delete all build the same four-entry map and differ only in event
        // name.
        StatusHelperFactory.putPair(params, "product_title", title, count, "product_amount");
        analytics.logEventWithParams("basket_product_card_plus_clicked", params);
    }

    @Override
    public void onProductCardMinusClicked(int count, String id, String title) {
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_basket_main", "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, count, "product_amount");
        analytics.logEventWithParams("basket_product_card_minus_clicked", params);
    }

    /**
     * This method is not part of ProductCardListener, so callers can reach it only through a
     * BasketProductCardTracker reference.
     */
    public void onProductCardDeleteClicked(int count, String id, String title) {
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_basket_main", "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, count, "product_amount");
        analytics.logEventWithParams("basket_product_card_delete_clicked", params);
    }
}
