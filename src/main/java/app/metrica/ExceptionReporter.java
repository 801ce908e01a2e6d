package app.metrica;

/**
 * Contract for reporting a message together with a Throwable.
 */
public interface ExceptionReporter {

	void reportException(String msg, Throwable throwable);
}
