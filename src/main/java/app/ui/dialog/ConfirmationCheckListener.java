/*
 * Enables the delete-profile dialog's confirm button only while its checkbox is checked. It reads
 * the button through the dialog's current binding.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

public final class ConfirmationCheckListener implements CompoundButton.OnCheckedChangeListener {

    public ConfirmationCheckListener(
        DeleteProfileConfirmationDialog deleteProfileConfirmationDialog) {
        this.dialog = deleteProfileConfirmationDialog;
    }

    @Override public final void onCheckedChanged(
        CompoundButton compoundButton,
        boolean isChecked
    ) {
        // The dialog nulls binding in onDestroyView, so this may only fire while the view exists.
        this.dialog.binding.confirmButton.setEnabled(isChecked);
    }

    public final DeleteProfileConfirmationDialog dialog;
}
