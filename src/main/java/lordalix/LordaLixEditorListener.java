/*
 * Routes the keyboard's done action from the code field to the dialog's submitCode. It returns
 * true to mark that action handled and false for any other action, so default handling applies.
 */
package lordalix;

import android.view.KeyEvent;
import android.widget.TextView;

public final class LordaLixEditorListener implements TextView.OnEditorActionListener {
    public final LordaLixDialogBase dialog;

    public LordaLixEditorListener(LordaLixDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultValue = LordaLixDialogBase.defaultValue;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            return false;
        }
        this.dialog.submitCode();
        return true;
    }
}
