/*
 * A posted Runnable that asks the current MainActivity to show the keyboard for the comment
 * sheet's input field. kind is stored but not read.
 */
package app.bridge;

import com.talnedor.auto.view.main.MainActivity;

import app.comment2.CommentBottomDialogFragment;

/**
 * The app's merged Runnable lambdas placed under this name (R8); kind picks the body. Kind 3 (the
 * comment sheet, posted after its field took focus): the keyboard opens for the comment field,
 * unless the sheet's view or the activity is gone by then.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowKeyboardRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CommentBottomDialogFragment fragment = (CommentBottomDialogFragment) this.target;
        // A null MainActivity.instance, or one holding no activity, gives null here, and the
        // keyboard is then skipped.
        MainActivity activity = MainActivity.instance != null ? MainActivity.instance.get() : null;
        // Both checks matter, because the runnable may run after the binding was dropped or the
        // activity went away.
        if (fragment.commentBinding != null && activity != null) {
            activity.showKeyboard(fragment.commentBinding.inputField);
        }
    }
}
