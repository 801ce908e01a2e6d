package app.metrica;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

/**
 * Its constructor builds a DataSender from a ServiceReporterImpl and a ReporterDescriptor made of
 * the tag and debug flag.
 */
public final class ReporterDataSender implements ReporterSender {

	public ReporterDataSender(String tag, boolean debug) throws Throwable {
		new DataSender(new ServiceReporterImpl(), new ReporterDescriptor(tag, debug));
	}

}
