/*
 * Applies one action to its argument, chosen by kind; kind 0 reports eventName as an event to an
 * IReporter, which is how ReporterDispatcher.reportEvent uses it.
 */
package metrica;

import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.view.main.AutoApplication;
import com.yandex.metrica.IReporter;

import java.util.function.Consumer;

public final class MetricaEventConsumer implements Consumer {
    public MetricaEventConsumer(String eventName, int kind) {
        this.kind = kind;
        this.eventName = eventName;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((IReporter) o).reportEvent(eventName);
                break;
            default:
                // Any other kind treats the argument as PushChannels, uses its client value as a
                // String.format pattern with eventName as the argument, and unsubscribes from the
                // resulting topic.
                AutoApplication.unsubscribeFromTopic(String.format(((PushChannels) o).getClient(), eventName));
                break;
        }
    }

    public final int kind;
    public final String eventName;
}
