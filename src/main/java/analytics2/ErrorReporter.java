package analytics2;

/**
 * Error reporting; the overloads accept a Throwable or a stack-trace string.
 */
public interface ErrorReporter
{
    void logThrowable(Throwable throwable);
    void reportError(String message, Throwable throwable);
    void reportError(String message, String stackTrace);
    void reportError(String message, String feature, Throwable throwable);

    /** The same as logThrowable; callers use it under these names too (e.g. as an Rx error consumer). */
    default void report(Throwable throwable) {
        logThrowable(throwable);
    }

    default void publish(Throwable throwable) {
        logThrowable(throwable);
    }
}
