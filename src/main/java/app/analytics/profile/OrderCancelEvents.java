/*
 * A single callback carrying the order id, an error message and whether the cancel succeeded.
 */
package app.analytics.profile;

/**
 * Events of the order cancel dialog that the order code reports.
 */
public interface OrderCancelEvents {
    void orderCancelConfirmed(String orderId, String errorMessage, boolean isSuccess);
}
