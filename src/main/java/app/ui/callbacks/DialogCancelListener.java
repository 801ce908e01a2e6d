/*
 * Forwards a dialog's cancel event to the owner given at construction, so cancelling the dialog
 * calls that owner's cancel method.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogOwner owner;

    public DialogCancelListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogOwner owner = this.owner;
        owner.cancel();
    }
}
