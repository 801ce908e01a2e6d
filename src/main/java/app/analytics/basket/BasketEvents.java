/*
 * Declares the basket analytics calls and adds default aliases that forward to them, so an
 * implementation such as BasketEventLogger only has to write the canonical methods. Each alias
 * passes its arguments through unchanged and logs no event of its own.
 */
package app.analytics.basket;

import org.json.JSONException;
import org.json.JSONObject;

public interface BasketEvents {
    void logJson(final JSONObject jsonObject) throws JSONException;
    void authorizeButtonClicked();
    void addressOptionClicked();
    void timeOptionClicked();
    void commentOptionClicked();
    void orderRequestSucceeded(final String orderId, final String requestMessage, final String requestBody);
    void venueOptionClicked();
    void clearButtonClicked();
    void orderSubmitClicked();
    void paymentTypeOptionClicked();
    void timeAsapOptionClicked(final boolean asap);
    void fillProfileButtonClicked();
    void deliveryTypeOptionClicked();
    void enterPromocodeButtonClicked();
    void statusMessageChanged(final String statusMessage);
    void orderRequestFailed(final String orderId, final String requestMessage, final String requestBody);

    // The basket screen calls these under other names.
    default void validationReceived(final JSONObject jsonObject) throws JSONException {
        // Any JSONException from logJson reaches the caller of the alias unchanged.
        logJson(jsonObject);
    }

    default void onAuthClicked() {
        authorizeButtonClicked();
    }

    default void trackAddressClick() {
        addressOptionClicked();
    }

    default void logTimeClick() {
        timeOptionClicked();
    }

    default void logClick() {
        commentOptionClicked();
    }

    default void orderCreated(final String orderId, final String requestMessage, final String requestBody) {
        orderRequestSucceeded(orderId, requestMessage, requestBody);
    }

    default void orderFailed(final String orderId, final String requestMessage, final String requestBody) {
        orderRequestFailed(orderId, requestMessage, requestBody);
    }

    default void h() {
        clearButtonClicked();
    }

    /**
     * Despite the name, this resets no state; it only logs the payment-type selection event.
     */
    default void reset() {
        paymentTypeOptionClicked();
    }

    /**
     * The aliases end here. The venue, order-submit, fill-profile, delivery-type, promocode and
     * status-message events have none and must be called by their own names.
     */
    default void logAsapToggled(final boolean asap) {
        timeAsapOptionClicked(asap);
    }
}
