package app.metrica;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

/**
 * Passes exceptions to a Metrica ExceptionProcessor and swallows any Throwable that processing
 * raises.
 */
public final class ExceptionReporterImpl implements ExceptionReporter {

	public final ExceptionProcessor processor;

	/**
	 * Unlike reportException, construction may throw, so creating this reporter needs its own
	 * error handling.
	 */
	public ExceptionReporterImpl(Context context) throws Throwable {
		this.processor = new ExceptionProcessor(context, new DefaultCrashesDirectoryProvider());
	}

	@Override
	public final void reportException(String msg, Throwable throwable) {
		try {
			processor.onException(msg, throwable);
		}
		catch (Throwable ignored) {}
	}
}
