/*
 * TaskRunner subclass built from a message string alone.
 */
package app.tasks;

public final class MessageException extends TaskRunner {
    public static final long serialVersionUID = 1;

    public MessageException(String str) {
        super(str);
    }
}
