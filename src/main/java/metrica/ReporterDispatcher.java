/*
 * Fans each SessionController call out to a set of named IReporter instances. Each public method
 * wraps its arguments in a Consumer and passes it to dispatch. dispatch checks the ScreenState
 * gate and the enabled flags, then walks enabledReporters and applies the consumer to each enabled
 * name that has a reporter in reporters. A name is used only if it appears in both maps with its
 * flag true.
 */
package metrica;

import android.util.ArrayMap;

import com.yandex.metrica.IReporter;

import java.util.function.Consumer;

import analytics2.ScreenState;
import analytics2.SessionController;

public final class ReporterDispatcher implements SessionController {
    public final ScreenState settings;

    public ReporterDispatcher(ScreenState settings) {
        this.settings = settings;
    }

    public final ArrayMap<String, IReporter> reporters = new ArrayMap<>();

    // Which of the reporters are switched on, by name.
    public final ArrayMap<String, Boolean> enabledReporters = new ArrayMap<>();

    // The same map under the name the application start writes.
    public final ArrayMap<String, Boolean> activeReporters = enabledReporters;

    public final void dispatch(Consumer<IReporter> consumer) {
        if (!this.settings.isLoading()) {
            return;
        }

        // Returns before walking the map when no reporter is switched on, for example when the map
        // is empty or every flag is false.
        if (!(this.enabledReporters.containsValue(true))) {
            return;
        }
        this.enabledReporters.forEach(new EnabledReporterConsumer(this, consumer));
    }

    @Override // analytics2.SessionController
    public final void reportError(String msg, Throwable tr) {
        dispatch(new ErrorReportConsumer(msg, tr));
    }

    @Override // analytics2.SessionController
    public final void reportError(String title, String error) {
        // With kind 0, SearchCompanyConsumer reports title as the message and error as the
        // details.
        dispatch(new SearchCompanyConsumer(0, title, error));
    }
    @Override // analytics2.SessionController
    public final void reportError(String title, String error, Throwable tr) {
        dispatch(new ErrorDetailsConsumer(title, error, tr));
    }


    @Override // analytics2.SessionController
    public final void logScreen(String name) {
        dispatch(new BasketCheckEventConsumer(name));
    }

    @Override // analytics2.SessionController
    public final void logEventWithParams(String title, ArrayMap params) {
        dispatch(new EventParamsConsumer(title, params));
    }

    @Override // analytics2.SessionController
    public final void logThrowable(Throwable tr) {
        dispatch(new MultiActionConsumer(0, tr));
    }

    @Override // analytics2.SessionController
    public final void pauseSession() {
        dispatch(new SessionConsumer(0));
    }

    @Override // analytics2.SessionController
    public final void reportEvent(String name) {
        dispatch(new MetricaEventConsumer(name, 0));
    }

    @Override // analytics2.SessionController
    public final void resumeSession() {
        dispatch(IReporter::resumeSession);
    }
}
