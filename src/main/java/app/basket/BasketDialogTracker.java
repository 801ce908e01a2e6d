package app.basket;

/**
 * Analytics hooks for the clear-basket dialog; each call reports one event.
 */
public interface BasketDialogTracker {
    void onOpened();
    void onClosed();
    void onClearClicked();
    void onCancelClicked();
}
