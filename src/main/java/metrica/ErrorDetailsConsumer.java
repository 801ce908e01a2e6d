/*
 * Forwards one error, with message, details text and Throwable, to each IReporter it is applied
 * to; ReporterDispatcher builds one for each three-argument reportError call.
 */
package metrica;

import com.yandex.metrica.IReporter;

import java.util.function.Consumer;

public final class ErrorDetailsConsumer implements Consumer<IReporter> {
    public ErrorDetailsConsumer(String msg, String details, Throwable t) {
        this.msg = msg;
        this.details = details;
        this.t = t;
    }

    @Override // java.util.function.Consumer
    public final void accept(IReporter iReporter) {
        iReporter.reportError(msg, details, t);
    }

    public final String msg;
    public final String details;
    public final Throwable t;
}
