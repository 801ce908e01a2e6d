/*
 * Receives the comment dialog's open, close, submit and save-toggle events.
 */
package app.comment;

public interface CommentDialogCallbacks {

    void onDialogOpened();

    void onDialogClosed();

    void onCommentSubmitted(String comment, boolean addToProfile);

    void onSaveCommentChanged(boolean addToProfile);

}
