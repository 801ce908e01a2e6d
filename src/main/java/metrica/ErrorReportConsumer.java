/*
 * Forwards an error message and its Throwable to each IReporter it is applied to, for
 * ReporterDispatcher's two-argument reportError.
 */
package metrica;

import com.yandex.metrica.IReporter;

import java.util.function.Consumer;

public final class ErrorReportConsumer implements Consumer<IReporter> {
    public ErrorReportConsumer(String msg, Throwable t) {
        this.msg = msg;
        this.t = t;
    }

    @Override // java.util.function.Consumer
    public final void accept(IReporter iReporter) {
        iReporter.reportError(msg, t);
    }

    public final String msg;
    public final Throwable t;
}
