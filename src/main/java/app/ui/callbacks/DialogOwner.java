/*
 * The single callback through which a dialog's cancel paths hand control back to its owning
 * screen.
 */
package app.ui.callbacks;

/**
 * A screen that owns a dialog and closes it on cancel (the cancel button through ClickDispatcher
 * kind 0, a cancelled dialog through DialogCancelListener).
 */
public interface DialogOwner {
    void cancel();
}
