/*
 * Turns each user action in a product dialog into one analytics event, sent through the
 * EventReporter held in analytics. Every handler builds a fresh parameter map with
 * HmsUtils.createMap, seeded with meta_tag set to "dialog_product" and the product id. It then
 * adds keys for that action and calls logEventWithParams once, with an event name starting
 * "basket_suggestion_product_dialog_". The TimeTracker in store is used only by onOpened and
 * onClosed. Both pass it the key "product_dialog_time_seconds", and onClosed resets that key after
 * logging its event.
 */
package app.basket.suggestion;

import app.binding.HmsUtils;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.StatusHelperFactory;

import androidx.appcompat.widget.q0;

import analytics.menu.ProductDialogEvents;

/**
 * Holds no mutable fields of its own. Both references are final and set only in the constructor,
 * so all changing state lives in the injected EventReporter and TimeTracker.
 */
public final class BasketSuggestionDialogTracker implements ProductDialogEvents {
    /**
     * Receives every event built here; each handler calls it exactly once.
     */
    public final EventReporter analytics;
    /**
     * Holds the TimeTracker passed to the constructor; only onOpened and onClosed read it.
     */
    public final TimeTracker store;

    public BasketSuggestionDialogTracker(EventReporter analytics, TimeTracker timeTracker) {
        this.analytics = analytics;
        this.store = timeTracker;
    }

    /**
     * Logs the add tap with product id, title and amount. Title and amount go to
     * StatusHelperFactory.putPair together with their keys "product_title" and "product_amount".
     * The conditions-not-met, minus, plus and delete handlers build the same layout and differ
     * only in event name.
     */
    @Override
    public void onAddClicked(final int productAmount, final String productId, final String productTitle) {
        final var params = HmsUtils.createMap(4,
                "meta_tag", "dialog_product",
                "product_id", productId);
        StatusHelperFactory.putPair(params, "product_title", productTitle,
                productAmount, "product_amount");
        analytics.logEventWithParams("basket_suggestion_product_dialog_add_clicked",
                params);
    }

    /**
     * Same parameters as onAddClicked; only the event name differs, and it contains
     * "conditions_not_met".
     */
    @Override
    public void onConditionsNotMetAddClicked(final int productAmount, final String productId, final String productTitle) {
        final var params = HmsUtils.createMap(4,
                "meta_tag", "dialog_product",
                "product_id", productId);
        StatusHelperFactory.putPair(params, "product_title", productTitle,
                productAmount, "product_amount");
        analytics.logEventWithParams("basket_suggestion_product_dialog_conditions_not_met_add_clicked",
                params);
    }

    /**
     * No amount is logged here, so title and image URL are put directly. The map ends with
     * meta_tag, product_id, product_title and image_url.
     */
    @Override
    public void onImageClicked(final String productId, final String productTitle, final String imageUrl) {
        final var params = HmsUtils.createMap(4,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("image_url", imageUrl);
        analytics.logEventWithParams("basket_suggestion_product_dialog_image_clicked",
                params);
    }

    /**
     * The amount is logged as given; this class does not compute a new amount for the minus
     * action.
     */
    @Override
    public void onMinusClicked(final int productAmount, final String productId, final String productTitle) {
        final var params = HmsUtils.createMap(4,
                "meta_tag", "dialog_product",
                "product_id", productId);
        StatusHelperFactory.putPair(params, "product_title", productTitle,
                productAmount, "product_amount");
        analytics.logEventWithParams("basket_suggestion_product_dialog_minus_clicked",
                params);
    }

    /**
     * Mirrors onMinusClicked apart from the event name.
     */
    @Override
    public void onPlusClicked(final int productAmount, final String productId, final String productTitle) {
        final var params = HmsUtils.createMap(4,
                "meta_tag", "dialog_product",
                "product_id", productId);
        StatusHelperFactory.putPair(params, "product_title", productTitle,
                productAmount, "product_amount");
        analytics.logEventWithParams("basket_suggestion_product_dialog_plus_clicked",
                params);
    }

    /**
     * The modifier amount handlers (add, minus, plus) log the product id and title plus the
     * modifier id. They then pass the modifier title and amount to putPair under "modifier_title"
     * and "modifier_amount", and share one layout that differs only in event name.
     */
    @Override
    public void onModifierAmountAdd(final String productId, final String productTitle, final String modifierId, final String modifierTitle, final int modifierAmount) {
        final var params = HmsUtils.createMap(6,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(params, "modifier_title", modifierTitle,
                modifierAmount, "modifier_amount");
        analytics.logEventWithParams("basket_suggestion_product_dialog_modifier_amounttype_add_clicked",
                params);
    }

    @Override
    public void onModifierAmountMinus(final String productId, final String productTitle, final String modifierId, final String modifierTitle, final int modifierAmount) {
        final var params = HmsUtils.createMap(6,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(params, "modifier_title", modifierTitle,
                modifierAmount, "modifier_amount");
        analytics.logEventWithParams("basket_suggestion_product_dialog_modifier_amounttype_minus_clicked",
                params);
    }

    /**
     * Logs the amount passed in at delete time, with the same layout as onAddClicked.
     */
    @Override
    public void onDeleteClicked(final int productAmount, final String productId, final String productTitle) {
        final var params = HmsUtils.createMap(4,
                "meta_tag", "dialog_product",
                "product_id", productId);
        StatusHelperFactory.putPair(params, "product_title", productTitle,
                productAmount, "product_amount");
        analytics.logEventWithParams("basket_suggestion_product_dialog_delete_clicked",
                params);
    }

    /**
     * Picker-type modifier events carry no amount: product id, product title, modifier id and
     * modifier title are put directly. onModifierSelected uses the same layout with a different
     * event name.
     */
    @Override
    public void onModifierUnselected(final String productId, final String productTitle, final String modifierId, final String modifierTitle) {
        final var params = HmsUtils.createMap(5,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        params.put("modifier_title", modifierTitle);
        analytics.logEventWithParams("basket_suggestion_product_dialog_modifier_pickertype_unselected",
                params);
    }

    @Override
    public void onModifierSelected(final String productId, final String productTitle, final String modifierId, final String modifierTitle) {
        final var params = HmsUtils.createMap(5,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        params.put("modifier_title", modifierTitle);
        analytics.logEventWithParams("basket_suggestion_product_dialog_modifier_pickertype_selected",
                params);
    }

    @Override
    public void onModifierAmountPlus(final String productId, final String productTitle, final String modifierId, final String modifierTitle, final int modifierAmount) {
        final var params = HmsUtils.createMap(6,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(params, "modifier_title", modifierTitle,
                modifierAmount, "modifier_amount");
        analytics.logEventWithParams("basket_suggestion_product_dialog_modifier_amounttype_plus_clicked",
                params);
    }

    /**
     * Logs a modifier set tap under "modifiers_set_id" and "modifiers_set_title", keys separate
     * from the single-modifier ones.
     */
    @Override
    public void onModifiersSetClicked(final String productId, final String productTitle, final String modifiersSetId, final String modifiersSetTitle) {
        final var params = HmsUtils.createMap(5,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifiers_set_id", modifiersSetId);
        params.put("modifiers_set_title", modifiersSetTitle);

        analytics.logEventWithParams("basket_suggestion_product_dialog_modifiers_set_clicked",
                params);
    }

    /**
     * Position is logged as one text value that joins the position and the item count with a
     * slash. For example, itemPosition 2 and items 5 give "2/5". The two numbers are never logged
     * separately, and the left and right page handlers use the same format.
     */
    @Override
    public void onPagerScrolled(final String productId, final String productTitle, final String itemId, final String itemTitle, final int itemPosition, final int items) {
        final var params = HmsUtils.createMap(6,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("item_id", itemId);
        params.put("item_title", itemTitle);
        params.put("item_position", itemPosition + "/" + items);
        analytics.logEventWithParams("basket_suggestion_product_dialog_pager_scrolled",
                params);
    }

    /**
     * The position passed in is logged as given, with no check against items.
     */
    @Override
    public void onLeftPageClicked(final String productId, final String productTitle, final String itemId, final String itemTitle, final int position, final int items) {
        final var params = HmsUtils.createMap(6,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("item_id", itemId);
        params.put("item_title", itemTitle);
        params.put("item_position", position + "/" + items);
        analytics.logEventWithParams("basket_suggestion_product_dialog_navigator_left_page_button_clicked",
                params);
    }

    /**
     * Same layout as onLeftPageClicked, differing only in event name.
     */
    @Override
    public void onRightPageClicked(final String productId, final String productTitle, final String itemId, final String itemTitle, final int position, final int items) {
        final var params = HmsUtils.createMap(6,
                "meta_tag", "dialog_product",
                "product_id", productId);
        params.put("product_title", productTitle);
        params.put("item_id", itemId);
        params.put("item_title", itemTitle);
        params.put("item_position", position + "/" + items);
        analytics.logEventWithParams("basket_suggestion_product_dialog_navigator_right_page_button_clicked",
                params);
    }

    /**
     * Builds its parameters through a helper given store, the dialog time key and the meta tag
     * pair. Unlike onClosed, it does not reset the timer.
     */
    @Override
    public void onOpened() {
        final var params = android.support.v4.media.a_2.h(store, "product_dialog_time_seconds", 1,
                "meta_tag", "dialog_product");
        analytics.logEventWithParams("basket_suggestion_product_dialog_opened",
                params);
    }

    @Override
    public void onClosed() {
        final var params = HmsUtils.createMapWithLog(store, "product_dialog_time_seconds", 2,
                "meta_tag", "dialog_product");
        q0.g(store, "product_dialog_time_seconds", params, "product_dialog_time_seconds");
        analytics.logEventWithParams("basket_suggestion_product_dialog_closed",
                params);
        // Reset comes last, after the parameters for this key were built from store at the start
        // of the method. Whatever those helper calls read from store is therefore read before the
        // timer is cleared.
        store.resetTimer("product_dialog_time_seconds");
    }
}
