/*
 * Turns each user action in the basket's product dialog into one analytics event. Every handler
 * builds a parameter map that starts with meta_tag set to dialog_product and the product id, adds
 * the fields for that action, and passes the map with a fixed event name to the reporter. The only
 * shared state is the time tracker. It is read under the key product_dialog_time_seconds when the
 * dialog opens and closes, and cleared after the close event is logged, so each open–close pair
 * measures one showing.
 */
package analytics.menu;

import app.binding.HmsUtils;
import app.binding.StatusHelperFactory;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class BasketProductDialogEventLogger implements ProductDialogEvents {
	/**
	 * Every handler logs through this reporter exactly once.
	 */
	public final EventReporter analytics;
	/**
	 * Only onOpened and onClosed use the timer; the other handlers never touch it.
	 */
	public final TimeTracker timer;
	public BasketProductDialogEventLogger(EventReporter analytics, TimeTracker timer) {
		this.analytics = analytics;
		this.timer = timer;
	}
	@Override
	public void onModifierSelected(String product_id, String product_title, String modifier_id, String modifier_title) {
		// The first argument matches the number of keys the map ends with, here 5 (meta_tag,
		// product_id, product_title, modifier_id, modifier_title), so it must be raised when a
		// parameter is added.
		ArrayMap params = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("modifier_id", modifier_id);
		params.put("modifier_title", modifier_title);
		analytics.logEventWithParams("basket_product_dialog_modifier_pickertype_selected", params);
	}
	@Override
	public void onLeftPageClicked(String product_id, String product_title, String item_id, String item_title, int column_index, int total_columns) {
		// Six keys end up here: the five identity and item fields plus item_position.
		ArrayMap params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("item_id", item_id);
		params.put("item_title", item_title);
		// item_position is built from column_index, a slash and total_columns, so it keeps both
		// the place and the page count in one string value.
		params.put("item_position", androidx.fragment.app.a_2.b(new StringBuilder(), column_index, "/", total_columns));
		analytics.logEventWithParams("basket_product_dialog_navigator_left_page_button_clicked", params);
	}
	@Override
	public void onModifiersSetClicked(String product_id, String product_title, String modifiers_set_id, String modifiers_set_title) {
		ArrayMap params = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("modifiers_set_id", modifiers_set_id);
		params.put("modifiers_set_title", modifiers_set_title);
		analytics.logEventWithParams("basket_product_dialog_modifiers_set_clicked", params);
	}
	@Override
	public void onDeleteClicked(int product_amount, String product_id, String product_title) {
		// The size of 4 counts meta_tag, product_id, product_title and product_amount.
		ArrayMap params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", product_id);
		// putPair is handed both the title and the amount, each with its key, so the amount
		// travels as the int the dialog supplies.
		StatusHelperFactory.putPair(params, "product_title", product_title, product_amount, "product_amount");
		analytics.logEventWithParams("basket_product_dialog_delete_clicked", params);
	}
	@Override
	public void onPagerScrolled(String product_id, String product_title, String item_id, String item_title, int column_index, int total_columns) {
		// Uses the same six keys as the left and right page buttons, so the three navigation
		// events differ only by event name.
		ArrayMap params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("item_id", item_id);
		params.put("item_title", item_title);
		params.put("item_position", androidx.fragment.app.a_2.b(new StringBuilder(), column_index, "/", total_columns));
		analytics.logEventWithParams("basket_product_dialog_pager_scrolled", params);
	}
	@Override
	public void onImageClicked(String product_id, String product_title, String image_url) {
		ArrayMap params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("image_url", image_url);
		analytics.logEventWithParams("basket_product_dialog_image_clicked", params);
	}
	@Override
	public void onAddClicked(int product_amount, String product_id, String product_title) {
		ArrayMap params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", product_id);
		StatusHelperFactory.putPair(params, "product_title", product_title, product_amount, "product_amount");
		analytics.logEventWithParams("basket_product_dialog_add_clicked", params);
	}
	@Override
	public void onPlusClicked(int product_amount, String product_id, String product_title) {
		ArrayMap params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", product_id);
		StatusHelperFactory.putPair(params, "product_title", product_title, product_amount, "product_amount");
		analytics.logEventWithParams("basket_product_dialog_plus_clicked", params);
	}
	@Override
	public void onModifierAmountAdd(String product_id, String product_title, String modifier_id, String modifier_title, int modifier_amount) {
		// Six keys: meta_tag, product_id, product_title, modifier_id, modifier_title and
		// modifier_amount; the plus and minus handlers below build the same map.
		ArrayMap params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("modifier_id", modifier_id);
		StatusHelperFactory.putPair(params, "modifier_title", modifier_title, modifier_amount, "modifier_amount");
		analytics.logEventWithParams("basket_product_dialog_modifier_amounttype_add_clicked", params);
	}
	@Override
	public void onOpened() {
		// Unlike the other handlers, this map is built from the timer and the dialog_product tag,
		// and it carries no product fields.
		ArrayMap params = android.support.v4.media.a_2.h(timer, "product_dialog_time_seconds", 1, "meta_tag", "dialog_product");
		analytics.logEventWithParams("basket_product_dialog_opened", params);
	}
	@Override
	public void onModifierAmountPlus(String product_id, String product_title, String modifier_id, String modifier_title, int modifier_amount) {
		ArrayMap params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("modifier_id", modifier_id);
		StatusHelperFactory.putPair(params, "modifier_title", modifier_title, modifier_amount, "modifier_amount");
		analytics.logEventWithParams("basket_product_dialog_modifier_amounttype_plus_clicked", params);
	}
	@Override
	public void onModifierAmountMinus(String product_id, String product_title, String modifier_id, String modifier_title, int modifier_amount) {
		ArrayMap params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("modifier_id", modifier_id);
		StatusHelperFactory.putPair(params, "modifier_title", modifier_title, modifier_amount, "modifier_amount");
		analytics.logEventWithParams("basket_product_dialog_modifier_amounttype_minus_clicked", params);
	}
	@Override
	public void onMinusClicked(int product_amount, String product_id, String product_title) {
		ArrayMap params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", product_id);
		StatusHelperFactory.putPair(params, "product_title", product_title, product_amount, "product_amount");
		analytics.logEventWithParams("basket_product_dialog_minus_clicked", params);
	}
	@Override
	public void onRightPageClicked(String product_id, String product_title, String item_id, String item_title, int column_index, int total_columns) {
		ArrayMap params = HmsUtils.createMap(6, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("item_id", item_id);
		params.put("item_title", item_title);
		params.put("item_position", androidx.fragment.app.a_2.b(new StringBuilder(), column_index, "/", total_columns));
		analytics.logEventWithParams("basket_product_dialog_navigator_right_page_button_clicked", params);
	}
	@Override
	public void onClosed() {
		// The timer is read once into a local and used for the three calls below.
		TimeTracker timer = this.timer;
		// Builds the close map from the same timer key that onOpened used.
		ArrayMap params = HmsUtils.createMapWithLog(timer, "product_dialog_time_seconds", 2, "meta_tag", "dialog_product");
		q0.g(timer, "product_dialog_time_seconds", params, "product_dialog_time_seconds");
		analytics.logEventWithParams("basket_product_dialog_closed", params);
		// The reset comes after logging, so the close event's parameters were taken from the timer
		// before it is cleared, and the next showing starts fresh.
		timer.resetTimer("product_dialog_time_seconds");
	}
	@Override
	public void onModifierUnselected(String product_id, String product_title, String modifier_id, String modifier_title) {
		// Mirrors onModifierSelected with the same five keys, so a select and an unselect pair up
		// by modifier_id.
		ArrayMap params = HmsUtils.createMap(5, "meta_tag", "dialog_product", "product_id", product_id);
		params.put("product_title", product_title);
		params.put("modifier_id", modifier_id);
		params.put("modifier_title", modifier_title);
		analytics.logEventWithParams("basket_product_dialog_modifier_pickertype_unselected", params);
	}
	@Override
	public void onConditionsNotMetAddClicked(int product_amount, String product_id, String product_title) {
		ArrayMap params = HmsUtils.createMap(4, "meta_tag", "dialog_product", "product_id", product_id);
		StatusHelperFactory.putPair(params, "product_title", product_title, product_amount, "product_amount");
		// Carries the same parameters as onAddClicked but is logged under a menu-prefixed name
		// outside the basket_product_dialog_ family. Reports that filter on that prefix will not
		// include it.
		analytics.logEventWithParams("menu_brimerex_product_dialog_conditions_not_met_add_clicked", params);
	}
}
