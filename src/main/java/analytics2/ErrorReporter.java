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
}
