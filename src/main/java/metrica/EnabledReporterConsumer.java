/*
 * Runs a Consumer of IReporter against one named reporter. It is the per-entry callback when
 * ReporterDispatcher walks its map from reporter name to enabled flag.
 */
package metrica;

import com.yandex.metrica.IReporter;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class EnabledReporterConsumer implements BiConsumer<String, Boolean> {
    public EnabledReporterConsumer(ReporterDispatcher proxy, Consumer consumer) {
        this.proxy = proxy;
        this.consumer = consumer;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(String reporterName, Boolean isEnabled) {
        ReporterDispatcher proxy = this.proxy;
        Consumer consumer = this.consumer;
        // Disabled names are skipped, and so are enabled names with no reporter registered under
        // them in proxy.reporters.
        if (isEnabled.booleanValue()) {
            IReporter iReporter = (IReporter) proxy.reporters.get(reporterName);
            if (iReporter != null) {
                consumer.accept(iReporter);
            }
        }
    }

    public final ReporterDispatcher proxy;
    public final Consumer consumer;
}
