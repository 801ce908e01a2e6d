/*
 * Turns product card taps on the basket screen into analytics events. Each callback builds a fresh
 * string map with the screen tag and the product fields, then hands it to the injected
 * EventReporter under its own event name. Nothing is kept between calls except the reporter, so
 * callbacks may arrive in any order and from separate cards.
 */
package app.analytics.basket2;

import android.util.ArrayMap;

import analytics2.EventReporter;

import app.analytics.productcard.ProductCardListener;

import app.helpers.AnalyticsMaps;
import app.helpers.MapEntries;

/**
 * Product card events for the basket screen, all tagged with meta_tag "screen_basket_main" and
 * sent under event names prefixed "basket_brimerex_product_card_".
 */
public final class BasketProductAnalytics implements ProductCardListener {
    public BasketProductAnalytics(EventReporter tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onProductCardClicked(String productId, String productTitle) {
        // The two pairs given here plus the title put on the next line leave three entries in the
        // map, the same number passed first.
        ArrayMap<String, String> metaData = AnalyticsMaps.createMap(3,
                "meta_tag", "screen_basket_main",
                "product_id", productId);
        metaData.put("product_title", productTitle);

        tracker.logEventWithParams("basket_brimerex_product_card_clicked", metaData);
    }

    @Override
    public final void onProductCardAddClicked(int productAmount, String productId, String productTitle) {
        ArrayMap<String, String> metaData = AnalyticsMaps.createMap(4,
                "meta_tag", "screen_basket_main",
                "product_id", productId);

        // The title pair is given key then value, but the amount comes before its key
        // "product_amount"; keep that order when adding fields this way.
        MapEntries.putPair(metaData,
                "product_title", productTitle,
                productAmount, "product_amount");

        tracker.logEventWithParams("basket_brimerex_product_card_add_clicked", metaData);
    }

    /**
     * Minus and plus send the same four fields as add, so only the event name tells the three taps
     * apart.
     */
    @Override
    public final void onProductCardMinusClicked(int productAmount, String productId, String productTitle) {
        ArrayMap<String, String> metaData = AnalyticsMaps.createMap(4,
                "meta_tag", "screen_basket_main",
                "product_id", productId);

        MapEntries.putPair(metaData,
                "product_title", productTitle,
                productAmount, "product_amount");

        tracker.logEventWithParams("basket_brimerex_product_card_minus_clicked", metaData);
    }

    @Override
    public final void onProductCardPlusClicked(int productAmount, String productId, String productTitle) {
        ArrayMap<String, String> metaData = AnalyticsMaps.createMap(4,
                "meta_tag", "screen_basket_main",
                "product_id", productId);

        MapEntries.putPair(metaData,
                "product_title", productTitle,
                productAmount, "product_amount");

        tracker.logEventWithParams("basket_brimerex_product_card_plus_clicked", metaData);
    }

    public final EventReporter tracker;
}
