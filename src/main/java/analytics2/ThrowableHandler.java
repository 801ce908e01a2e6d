/*
 * Single-method sink for throwables, with report as a forwarding alias.
 */
package analytics2;

public interface ThrowableHandler
{
    void handleThrowable(Throwable throwable);

    /** The same as handleThrowable. */
    default void report(Throwable throwable) {
        handleThrowable(throwable);
    }
}
