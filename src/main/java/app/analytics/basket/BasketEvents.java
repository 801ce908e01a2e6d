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
    /**
     * BasketEventLogger logs orderId under error_code here. In orderRequestSucceeded it logs
     * requestBody under order_number.
     */
    void orderRequestFailed(final String orderId, final String requestMessage, final String requestBody);
}
