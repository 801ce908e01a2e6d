/*
 * Turns each product-dialog callback of ProductDialogEvents into one named event sent through
 * tracker.logEventWithParams. Every event carries an ArrayMap whose first entry sets meta_tag to
 * dialog_product. Quantity callbacks add the product id, title and amount. Image, pager and
 * navigator callbacks add image or item details, and modifier callbacks add modifier or
 * modifier-set ids and titles. onOpened and onClosed instead pass the shared timer under the key
 * product_dialog_time_seconds, and onClosed resets that key as its last step.
 */
package analytics.menu;

import app.binding.HmsUtils;
import app.binding.StatusHelperFactory;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

public final class ProductDialogAnalytics implements ProductDialogEvents {
    /**
     * Receives every event; each method below makes exactly one logEventWithParams call on it.
     */
    public final EventReporter tracker;
    /**
     * Read only by onOpened and onClosed, both under the product_dialog_time_seconds key; changing
     * the key string in one of them and not the other would split the pair.
     */
    public final TimeTracker timer;

    public ProductDialogAnalytics(EventReporter eventReporter, TimeTracker timeTracker) {
        this.tracker = eventReporter;
        this.timer = timeTracker;
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onAddClicked(int amount, String productId, String productTitle) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", productId);
        // The title and amount go to putPair with their keys, product_title and product_amount.
        // The same line recurs in the minus, plus, delete and conditions-not-met handlers, which
        // differ from this one only in the event name.
        StatusHelperFactory.putPair(createMap, "product_title", productTitle, amount, "product_amount");
        eventReporter.logEventWithParams("menu_product_dialog_add_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onConditionsNotMetAddClicked(int amount, String productId, String productTitle) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", productId);
        StatusHelperFactory.putPair(createMap, "product_title", productTitle, amount, "product_amount");
        eventReporter.logEventWithParams("menu_product_dialog_conditions_not_met_add_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onDeleteClicked(int amount, String productId, String productTitle) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", productId);
        StatusHelperFactory.putPair(createMap, "product_title", productTitle, amount, "product_amount");
        eventReporter.logEventWithParams("menu_product_dialog_delete_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onImageClicked(String productId, String productTitle, String imageUrl) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("image_url", imageUrl);
        eventReporter.logEventWithParams("menu_product_dialog_image_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onLeftPageClicked(String productId, String productTitle, String itemId, String itemTitle, int position, int total) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("item_id", itemId);
        createMap.put("item_title", itemTitle);
        // A helper builds item_position from position, the "/" separator and total, so the pair
        // travels as one value under a single key.
        createMap.put("item_position", androidx.fragment.app.a_2.b(new StringBuilder(), position, "/", total));
        // The left-page, right-page and pager-scroll handlers share this body; only the event name
        // tells the three apart.
        eventReporter.logEventWithParams("menu_product_dialog_navigator_left_page_button_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onMinusClicked(int amount, String productId, String productTitle) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", productId);
        StatusHelperFactory.putPair(createMap, "product_title", productTitle, amount, "product_amount");
        eventReporter.logEventWithParams("menu_product_dialog_minus_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onModifierAmountAdd(String productId, String productTitle, String modifierId, String modifierTitle, int amount) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(createMap, "modifier_title", modifierTitle, amount, "modifier_amount");
        eventReporter.logEventWithParams("menu_product_dialog_modifier_amounttype_add_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onModifierAmountMinus(String productId, String productTitle, String modifierId, String modifierTitle, int amount) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(createMap, "modifier_title", modifierTitle, amount, "modifier_amount");
        eventReporter.logEventWithParams("menu_product_dialog_modifier_amounttype_minus_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onModifierAmountPlus(String productId, String productTitle, String modifierId, String modifierTitle, int amount) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(createMap, "modifier_title", modifierTitle, amount, "modifier_amount");
        eventReporter.logEventWithParams("menu_product_dialog_modifier_amounttype_plus_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onModifierSelected(String productId, String productTitle, String modifierId, String modifierTitle) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("modifier_id", modifierId);
        createMap.put("modifier_title", modifierTitle);
        eventReporter.logEventWithParams("menu_product_dialog_modifier_pickertype_selected", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onModifierUnselected(String productId, String productTitle, String modifierId, String modifierTitle) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("modifier_id", modifierId);
        createMap.put("modifier_title", modifierTitle);
        eventReporter.logEventWithParams("menu_product_dialog_modifier_pickertype_unselected", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onModifiersSetClicked(String productId, String productTitle, String modifiersSetId, String modifiersSetTitle) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("modifiers_set_id", modifiersSetId);
        createMap.put("modifiers_set_title", modifiersSetTitle);
        eventReporter.logEventWithParams("menu_product_dialog_modifiers_set_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onPagerScrolled(String productId, String productTitle, String itemId, String itemTitle, int position, int total) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("item_id", itemId);
        createMap.put("item_title", itemTitle);
        createMap.put("item_position", androidx.fragment.app.a_2.b(new StringBuilder(), position, "/", total));
        eventReporter.logEventWithParams("menu_product_dialog_pager_scrolled", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onPlusClicked(int amount, String productId, String productTitle) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", productId);
        StatusHelperFactory.putPair(createMap, "product_title", productTitle, amount, "product_amount");
        eventReporter.logEventWithParams("menu_product_dialog_plus_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onRightPageClicked(String productId, String productTitle, String itemId, String itemTitle, int position, int total) {
        EventReporter eventReporter = this.tracker;
        ArrayMap createMap = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        createMap.put("product_title", productTitle);
        createMap.put("item_id", itemId);
        createMap.put("item_title", itemTitle);
        createMap.put("item_position", androidx.fragment.app.a_2.b(new StringBuilder(), position, "/", total));
        eventReporter.logEventWithParams("menu_product_dialog_navigator_right_page_button_clicked", createMap);
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onClosed() {
        TimeTracker timeTracker = this.timer;
        // The map is built from the timer and the product_dialog_time_seconds key, then both go to
        // q0.g, and only then is the event sent. resetTimer comes after all of these, so moving it
        // earlier would run those calls against the reset key.
        ArrayMap createMapWithLog = HmsUtils.createMapWithLog(timeTracker, "product_dialog_time_seconds", 2, "meta_tag", "dialog_product");
        q0.g(timeTracker, "product_dialog_time_seconds", createMapWithLog, "product_dialog_time_seconds");
        this.tracker.logEventWithParams("menu_product_dialog_closed", createMapWithLog);
        timeTracker.resetTimer("product_dialog_time_seconds");
    }

    @Override // analytics.menu.ProductDialogEvents
    public final void onOpened() {
        // The timer and key are passed to a_2.h together with the meta tag. Unlike onClosed, this
        // method does not reset the timer.
        ArrayMap createMap = android.support.v4.media.a_2.h(this.timer, "product_dialog_time_seconds", 1, "meta_tag", "dialog_product");
        this.tracker.logEventWithParams("menu_product_dialog_opened", createMap);
    }
}
