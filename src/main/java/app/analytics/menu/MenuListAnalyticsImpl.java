/*
 * Logs the menu list's product card, category and scroll events through an EventReporter, each
 * with meta_tag screen_menu_main and an event name starting menu_. Each method builds a new
 * ArrayMap and logs one event; keys and event names are the same as in MenuEventsAnalyticsImpl, so
 * both report these actions identically. Only the reporter is held.
 */
package app.analytics.menu;

import app.binding.HmsUtils;

import app.binding.StatusHelperFactory;

import android.support.v4.media.a_2;
import android.util.ArrayMap;

import analytics2.EventReporter;

public final class MenuListAnalyticsImpl implements MenuListAnalytics {

    /**
     * Receives every event logged here.
     */
    public final EventReporter tracker;

    public MenuListAnalyticsImpl(EventReporter tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onProductCardAddClicked(int amount, String id, String title) {
        // Four entries in all: meta_tag, product_id and the product_title and product_amount keys
        // passed to putPair.
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_menu_main",
                "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, amount, "product_amount");
        tracker.logEventWithParams("menu_product_card_add_clicked", params);
    }

    @Override
    public void onProductCardClicked(String id, String title) {
        ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_menu_main",
                "product_id", id);
        // The third entry, after meta_tag and product_id.
        params.put("product_title", title);
        tracker.logEventWithParams("menu_product_card_clicked", params);
    }

    @Override
    public void onProductCardPlusClicked(int amount, String id, String title) {
        // Same keys as the add event; only the event name differs.
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_menu_main",
                "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, amount, "product_amount");
        tracker.logEventWithParams("menu_product_card_plus_clicked", params);
    }


    @Override
    public void onProductCardMinusClicked(int amount, String id, String title) {
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_menu_main",
                "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, amount, "product_amount");
        tracker.logEventWithParams("menu_product_card_minus_clicked", params);
    }

    @Override
    public void onCategoryCardClicked(String id, String title) {
        // Card, tab and back events share their keys and differ only in event name.
        ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_menu_main",
                "category_id", id);
        params.put("category_title", title);
        tracker.logEventWithParams("menu_category_card_clicked", params);
    }

    @Override
    public void onCategoryTabClicked(String id, String title) {
        ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_menu_main",
                "category_id", id);
        params.put("category_title", title);
        tracker.logEventWithParams("menu_category_tab_clicked", params);
    }

    @Override
    public void onCategoryBackClicked(String id, String title) {
        ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_menu_main",
                "category_id", id);
        params.put("category_title", title);
        tracker.logEventWithParams("menu_category_back_clicked", params);
    }

    @Override
    public void onMenuScrolled(int lastVisibleItemPosition, String id, int size, String title) {
        // Without a category the main menu is reported.
        if (id == null) {
            // title is overwritten as well, even if the caller supplied one.
            id = "main";
            title = "main";
        }

        ArrayMap params = a_2.g(4, "meta_tag", "screen_menu_main");
        // Adds one before joining with size: index 0 of 12 logs 1/12, index 11 logs 12/12.
        params.put("last_visible_item_position", (lastVisibleItemPosition + 1) + "/" + size);
        params.put("category_id", id);
        // A null title with a non-null id is logged as null.
        params.put("category_title", title);

        tracker.logEventWithParams("menu_scrolled", params);
    }
}
