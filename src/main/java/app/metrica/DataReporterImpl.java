package app.metrica;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;
import com.yandex.metrica.rtm.service.EventToReporterProxy;

/**
 * Forwards reported Bundles to the Metrica EventToReporterProxy it builds, with default
 * crash-directory and default-value providers.
 */
public final class DataReporterImpl implements DataReporter {

	public final EventToReporterProxy proxy;

	public DataReporterImpl(Context context, ICommonExecutor executor) {
		this.proxy = new EventToReporterProxy(new DefaultCrashesDirectoryProvider(), context, executor, new DefaultValuesProviderImpl());
	}

	@Override
	public final void reportData(Bundle data) {
		// Any Throwable from the proxy is swallowed, so reportData never fails its caller.
		try {
			proxy.reportData(data);
		}
		catch (Throwable ignored) {}
	}
}
