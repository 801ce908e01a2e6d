/*
 * A single static helper that writes into the caller's StringBuilder, so the builder still holds
 * the message after the call and reusing it repeats the text.
 */
package errors;

/**
 * Dagger module of the application component, also used to build error messages: the message of
 * a caught exception appended to a prefix.
 */
public final class ExceptionMessageBuilder {

    /**
     * Appends the exception's message to prefix and returns the whole text, e.g.
     * "Base64 decode fail : bad base-64".
     */
    public static String buildError(Throwable e, StringBuilder prefix) {
        // A null message is appended as the text null, as StringBuilder does for a null String.
        prefix.append(e.getMessage());
        return prefix.toString();
    }
}
