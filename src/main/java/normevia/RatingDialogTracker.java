/*
 * Defines the events a rating dialog reports, each keyed by order id, with three default methods
 * that forward alternative call names to the tracking methods.
 */
package normevia;

import java.util.HashMap;

public interface RatingDialogTracker {
    void trackSendClicked(String orderId, String comment, HashMap hashMap);

    void trackCommentUnfocused(String orderId, String text);

    void trackOpened(String orderId);

    void trackClosed(String orderId);

    void trackLinkButtonClicked(String orderId);

    void trackSendResponseReceived(String orderId, boolean isSuccessful);

    void trackTipsClicked(String orderId);

    void trackRatingSelected(int rating, String orderId, String fieldId);

    void trackCommentFocused(String orderId, String text);

    // The rate dialog calls these under other names.
    default void onRatingSent(String orderId, String comment, HashMap hashMap) {
        trackSendClicked(orderId, comment, hashMap);
    }

    /**
     * Opening feedback is counted as a link-button click, while navigateToFeedback below logs a
     * tips click.
     */
    default void openFeedback(String orderId) {
        trackLinkButtonClicked(orderId);
    }

    default void navigateToFeedback(String orderId) {
        trackTipsClicked(orderId);
    }
}
