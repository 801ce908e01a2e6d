/* Stand-in for input-mask-android's CaretString (com.redmadrobot.inputmask.model), a library that no registry serves: only the members the app calls. */
package maskcursor;

/**
 * A text with its caret; the direction tells whether the user typed (FORWARD) or deleted
 * (BACKWARD).
 */
public final class MaskCursor {
    public final String text;
    public final int caretPosition;
    public final CursorDirection direction;

    public MaskCursor(String text, int caretPosition, CursorDirection direction) {
        this.text = text;
        this.caretPosition = caretPosition;
        this.direction = direction;
    }

    public enum CursorDirection {
        FORWARD,
        BACKWARD
    }
}
