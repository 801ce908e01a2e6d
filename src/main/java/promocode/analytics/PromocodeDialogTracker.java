/*
 * Callbacks for a promo code dialog's open, submit, response and close events.
 */
package promocode.analytics;

public interface PromocodeDialogTracker {
    void onClosed();

    void onOpened();

    void onResponseReceived(String description, boolean isSuccessful);

    void onSubmitClicked(String promocode);
}
