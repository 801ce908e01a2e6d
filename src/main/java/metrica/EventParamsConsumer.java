/*
 * Reports one event with a parameter map to each IReporter it is applied to;
 * ReporterDispatcher.logEventWithParams creates one per call and passes the caller's map to it.
 */
package metrica;

import android.util.ArrayMap;

import com.yandex.metrica.IReporter;

import java.util.Map;
import java.util.function.Consumer;

public final class EventParamsConsumer implements Consumer<IReporter> {
    public EventParamsConsumer(String title, ArrayMap params) {
        this.message = title;
        this.params = params;
    }

    @Override // java.util.function.Consumer
    public final void accept(IReporter iReporter) {
        iReporter.reportEvent(message, params);
    }

    public final String message;
    public final Map params;
}
