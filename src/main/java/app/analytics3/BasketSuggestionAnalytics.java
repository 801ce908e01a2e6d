/*
 * Reports taps on basket-screen suggestion cards to the event reporter. Each callback builds a
 * parameter map tagged with meta_tag screen_basket_main, the product id and the product title,
 * then logs it under a fixed event name.
 */
package app.analytics3;

import app.binding.HmsUtils;
import app.binding.StatusHelperFactory;

import android.util.ArrayMap;

import analytics2.EventReporter;

import app.analytics.productcard.ProductCardListener;

public final class BasketSuggestionAnalytics implements ProductCardListener {

    public final EventReporter tracker;

    public BasketSuggestionAnalytics(EventReporter tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onProductCardClicked(String productId, String productTitle) {
        // The leading 3 matches the number of entries the map holds once product_title is added.
        ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_basket_main", "product_id", productId);
        params.put("product_title", productTitle);
        tracker.logEventWithParams("basket_suggestion_product_card_clicked", params);
    }

    @Override
    public void onProductCardAddClicked(int count, String productId, String productTitle) {
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_basket_main", "product_id", productId);
        // The add-button event also carries the tapped count, which is passed to putPair along
        // with the key product_amount.
        StatusHelperFactory.putPair(params, "product_title", productTitle, count, "product_amount");
        tracker.logEventWithParams("basket_suggestion_product_card_add_clicked", params);
    }
}
