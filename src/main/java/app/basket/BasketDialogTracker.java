package app.basket;

/**
 * Analytics hooks for the clear-basket dialog; each call reports one event.
 */
public interface BasketDialogTracker {
    void onOpened();
    void onClosed();
    void onClearClicked();
    void onCancelClicked();

    // The clear-basket dialog's buttons under the names its binding calls.

    default void trackCancel() {
        onCancelClicked();
    }

    default void trackConfirm() {
        onClearClicked();
    }
}
