/*
 * Turns basket-screen interactions into analytics events on the injected EventReporter. Most
 * methods build a fresh parameter map tagged with meta_tag screen_basket_main, add any
 * event-specific values, and send it under a fixed basket_* event name. logJson instead stamps the
 * same tag into a JSON object supplied by the caller and sends it as a screen log. The only state
 * is the reporter, so calls can come in any order and each event is independent of the others.
 */
package app.analytics.basket;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import analytics2.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public final class BasketEventLogger implements BasketEvents {
    /**
     * Receives every event; it is public and final, so it is set once at construction and never
     * null-checked here.
     */
    public final EventReporter tracker;

    public BasketEventLogger(final EventReporter tracker) {
        this.tracker = tracker;
    }

    @Override
    public void logJson(final JSONObject jsonObject) throws JSONException {
        // Writes into the caller's own object, so the tag stays on it after the call. The put also
        // replaces any meta_tag the caller had already set, and JSONObject.put is where the
        // declared JSONException can come from.
        jsonObject.put("meta_tag", "screen_basket_main");
        // The object is sent as one serialized JSON string through logScreen. Every other method
        // here uses logEventWithParams instead.
        tracker.logScreen(jsonObject.toString());
    }

    @Override
    public void authorizeButtonClicked() {
        // A new map is built on every call, so no parameter map is shared between two events.
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_authorize_button_clicked", params);
    }

    @Override
    public void addressOptionClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_address_selection_option_clicked", params);
    }

    @Override
    public void timeOptionClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_time_selection_option_clicked", params);
    }

    @Override
    public void commentOptionClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_comment_option_clicked", params);
    }

    @Override
    public void orderRequestSucceeded(final String orderId,
                                      final String requestMessage,
                                      final String requestBody) {
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_basket_main", "order_id", orderId);
        // Message and body are added after the map is built. android.util.ArrayMap accepts null
        // values, so a null argument is stored as a null entry rather than dropped.
        params.put("message", requestMessage);
        params.put("order_number", requestBody);
        tracker.logEventWithParams("basket_order_request_success", params);
    }

    @Override
    public void venueOptionClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_venue_selection_option_clicked", params);
    }

    @Override
    public void clearButtonClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_clear_button_clicked", params);
    }

    @Override
    public void orderSubmitClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_order_submit_clicked", params);
    }

    @Override
    public void paymentTypeOptionClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_paymenttype_selection_option_clicked", params);
    }

    @Override
    public void timeAsapOptionClicked(final boolean asap) {
        ArrayMap params = android.support.v4.media.a_2.g(2, "meta_tag", "screen_basket_main");
        // The boolean is autoboxed into the raw map, so the reporter receives a Boolean value
        // rather than text.
        params.put("asap", asap);
        tracker.logEventWithParams("basket_time_asap_option_clicked", params);
    }

    @Override
    public void fillProfileButtonClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_fill_profile_button_clicked", params);
    }

    @Override
    public void deliveryTypeOptionClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_deliverytype_selection_option_clicked", params);
    }

    @Override
    public void enterPromocodeButtonClicked() {
        ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_basket_main");
        tracker.logEventWithParams("basket_enter_promocode_button_clicked", params);
    }

    @Override
    public void statusMessageChanged(final String statusMessage) {
        ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_basket_main", "status_message", statusMessage);
        tracker.logEventWithParams("basket_status_message_changed", params);
    }

    @Override
    public void orderRequestFailed(final String orderId,
                                   final String requestMessage,
                                   final String requestBody) {
        ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_basket_main", "error_code", orderId);
        // Failure events take the same three arguments as the success event but store them under
        // error_code, error_message and request_body. The same inputs therefore appear under
        // different keys in the two events.
        params.put("error_message", requestMessage);
        params.put("request_body", requestBody);
        tracker.logEventWithParams("basket_order_request_failure", params);
    }
}
