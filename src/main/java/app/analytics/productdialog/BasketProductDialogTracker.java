/*
 * Turns product dialog callbacks into analytics events. Each method builds a new string map, fills
 * it with the ids, titles and numbers of the action, and logs it to the EventReporter under one
 * fixed event name. Every method except onOpened and onClosed starts its map with meta_tag and
 * product_id before adding its own keys. Only onOpened and onClosed hand the TimeTracker and
 * TIMER_KEY to their helpers, and onClosed resets that timer as its last step, after its event has
 * been logged.
 */
package app.analytics.productdialog;

import app.binding.HmsUtils;
import app.binding.StatusHelperFactory;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import analytics.menu.ProductDialogEvents;

/**
 * Reports product dialog events under the basket_brimerex_product_dialog_ prefix. Every event
 * carries meta_tag set to dialog_product. Its keys match MenuProductDialogTracker key for key, so
 * a key change belongs in both.
 */
public final class BasketProductDialogTracker implements ProductDialogEvents {

    /**
     * Name of the dialog timer in the TimeTracker. MenuProductDialogTracker uses the same string,
     * so two trackers given one TimeTracker act on one shared timer.
     */
    private static final String TIMER_KEY = "product_dialog_time_seconds";

    /**
     * Both references are kept as given. analytics receives every event, while storage is used
     * only by onOpened and onClosed.
     */
    public final EventReporter analytics;
    public final TimeTracker storage;

    /**
     * Nothing is checked for null here. A null reporter shows up only when the first event is
     * logged, as a NullPointerException.
     */
    public BasketProductDialogTracker(EventReporter analytics, TimeTracker storage) {
        this.analytics = analytics;
        this.storage = storage;
    }

    @Override
    public void onOpened() {
        // The single meta_tag entry is passed along with storage and TIMER_KEY, and the leading 1
        // matches that one key.
        ArrayMap<String, String> params = android.support.v4.media.a_2.h(storage, TIMER_KEY, 1, "meta_tag", "dialog_product");
        analytics.logEventWithParams("basket_brimerex_product_dialog_opened", params);
    }

    @Override
    public void onClosed() {
        ArrayMap<String, String> params = HmsUtils.createMapWithLog(storage, TIMER_KEY, 2, "meta_tag", "dialog_product");
        q0.g(storage, TIMER_KEY, params, TIMER_KEY);
        // The event is sent before the reset below, so the reset cannot affect anything taken from
        // storage while params was built.
        analytics.logEventWithParams("basket_brimerex_product_dialog_closed", params);
        // Keep this last. Moving the reset above the calls that take storage would change what
        // those calls see for the session that is closing.
        storage.resetTimer(TIMER_KEY);
    }

    @Override
    public void onAddClicked(int addPrice, String id, String title) {
        // The leading 4 equals the number of keys this method names: meta_tag, product_id,
        // product_title and product_amount. Every later method keeps the same match, so change the
        // number whenever a key is added or removed.
        ArrayMap<String, String> params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", id);
        // The title goes under product_title and the int under product_amount, so addPrice is sent
        // as the amount value.
        StatusHelperFactory.putPair(params, "product_title", title, addPrice, "product_amount");

        analytics.logEventWithParams("basket_brimerex_product_dialog_add_clicked", params);
    }

    @Override
    public void onDeleteClicked(int leftPrice, String id, String title) {
        // Same four keys as onAddClicked. leftPrice fills product_amount, and only the event name
        // differs.
        ArrayMap<String, String> params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, leftPrice, "product_amount");

        analytics.logEventWithParams("basket_brimerex_product_dialog_delete_clicked", params);
    }

    @Override
    public void onConditionsNotMetAddClicked(int countdownPrice, String id, String title) {
        // Same four keys, with countdownPrice as product_amount.
        ArrayMap<String, String> params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, countdownPrice, "product_amount");

        analytics.logEventWithParams("basket_brimerex_product_dialog_conditions_not_met_add_clicked", params);
    }

    @Override
    public void onPlusClicked(int plusPrice, String id, String title) {
        // plusPrice becomes product_amount, under the same keys as the add and minus events.
        ArrayMap<String, String> params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, plusPrice, "product_amount");

        analytics.logEventWithParams("basket_brimerex_product_dialog_plus_clicked", params);
    }

    @Override
    public void onMinusClicked(int minusPrice, String id, String title) {
        // minusPrice becomes product_amount, under the same four keys.
        ArrayMap<String, String> params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", id);
        StatusHelperFactory.putPair(params, "product_title", title, minusPrice, "product_amount");

        analytics.logEventWithParams("basket_brimerex_product_dialog_minus_clicked", params);
    }

    @Override
    public void onLeftPageClicked(String productId, String productTitle, String pageId, String pageTitle, int pagePosition, int pageTotal) {
        // Six keys: the product id and title, then the page's id, title and position under item_
        // names.
        ArrayMap<String, String> params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("item_id", pageId);
        params.put("item_title", pageTitle);
        // The two ints are joined as text, so position 2 of 5 gives "2/5". Neither value is
        // checked, so 0, or a position past the total, passes through unchanged.
        params.put("item_position", pagePosition + "/" + pageTotal);

        analytics.logEventWithParams("basket_brimerex_product_dialog_navigator_left_page_button_clicked", params);
    }

    @Override
    public void onRightPageClicked(String productId, String productTitle, String pageId, String pageTitle, int pagePosition, int pageTotal) {
        // Same six keys as the left button. Only the event name tells the two directions apart.
        ArrayMap<String, String> params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("item_id", pageId);
        params.put("item_title", pageTitle);
        // Same "position/total" text, so 5 and 5 give "5/5".
        params.put("item_position", pagePosition + "/" + pageTotal);

        analytics.logEventWithParams("basket_brimerex_product_dialog_navigator_right_page_button_clicked", params);
    }

    @Override
    public void onPagerScrolled(String productId, String productTitle, String pageId, String pageTitle, int pagePosition, int pageTotal) {
        // A swipe reports the same six keys as the page buttons, so all three navigation events
        // share one shape.
        ArrayMap<String, String> params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("item_id", pageId);
        params.put("item_title", pageTitle);
        params.put("item_position", pagePosition + "/" + pageTotal);

        analytics.logEventWithParams("basket_brimerex_product_dialog_pager_scrolled", params);
    }

    @Override
    public void onModifierSelected(String productId, String productTitle, String modifierId, String modifierTitle) {
        // Picker-type modifier with five keys: the product pair, then modifier_id and
        // modifier_title.
        ArrayMap<String, String> params = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        params.put("modifier_title", modifierTitle);

        analytics.logEventWithParams("basket_brimerex_product_dialog_modifier_pickertype_selected", params);
    }

    @Override
    public void onModifierUnselected(String productId, String productTitle, String modifierId, String modifierTitle) {
        // Mirrors onModifierSelected with the same five keys, logged under the unselected event
        // name.
        ArrayMap<String, String> params = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        params.put("modifier_title", modifierTitle);

        analytics.logEventWithParams("basket_brimerex_product_dialog_modifier_pickertype_unselected", params);
    }

    @Override
    public void onModifierAmountAdd(String productId, String productTitle, String modifierId, String modifierTitle, int addedAmount) {
        // Amount-type modifier. modifier_id is put directly, and the title and addedAmount go in
        // as modifier_title and modifier_amount, for six keys in all.
        ArrayMap<String, String> params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(params, "modifier_title", modifierTitle, addedAmount, "modifier_amount");

        analytics.logEventWithParams("basket_brimerex_product_dialog_modifier_amounttype_add_clicked", params);
    }

    @Override
    public void onModifierAmountPlus(String productId, String productTitle, String modifierId, String modifierTitle, int plusAmount) {
        // Same six keys as the add case, with plusAmount as modifier_amount.
        ArrayMap<String, String> params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(params, "modifier_title", modifierTitle, plusAmount, "modifier_amount");

        analytics.logEventWithParams("basket_brimerex_product_dialog_modifier_amounttype_plus_clicked", params);
    }

    @Override
    public void onModifierAmountMinus(String productId, String productTitle, String modifierId, String modifierTitle, int minusAmount) {
        // minusAmount fills modifier_amount. Otherwise this matches the plus case.
        ArrayMap<String, String> params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifier_id", modifierId);
        StatusHelperFactory.putPair(params, "modifier_title", modifierTitle, minusAmount, "modifier_amount");

        analytics.logEventWithParams("basket_brimerex_product_dialog_modifier_amounttype_minus_clicked", params);
    }

    @Override
    public void onImageClicked(String productId, String productTitle, String productImage) {
        // Four keys, with productImage stored under image_url as given.
        ArrayMap<String, String> params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("image_url", productImage);

        analytics.logEventWithParams("basket_brimerex_product_dialog_image_clicked", params);
    }

    @Override
    public void onModifiersSetClicked(String productId, String productTitle, String modifierSetId, String modifierSetTitle) {
        // Five keys: the product pair plus the set's id and title under modifiers_set_ names.
        ArrayMap<String, String> params = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", productId);
        params.put("product_title", productTitle);
        params.put("modifiers_set_id", modifierSetId);
        params.put("modifiers_set_title", modifierSetTitle);

        analytics.logEventWithParams("basket_brimerex_product_dialog_modifiers_set_clicked", params);
    }

}
