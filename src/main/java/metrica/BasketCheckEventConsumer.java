/*
 * Reports one event to each IReporter it is given, under a fixed event name with the constructor's
 * text as payload; ReporterDispatcher.logScreen passes the screen name here.
 */
package metrica;

import com.yandex.metrica.IReporter;

import java.util.function.Consumer;

public final class BasketCheckEventConsumer implements Consumer<IReporter> {
    public BasketCheckEventConsumer(String payload) {
        this.eventName = "basket_check_order_request_got_response";
        this.payload = payload;
    }

    @Override // java.util.function.Consumer
    public final void accept(IReporter iReporter) {
        iReporter.reportEvent(eventName, payload);
    }

    public final String eventName;

    public final String payload;
}
