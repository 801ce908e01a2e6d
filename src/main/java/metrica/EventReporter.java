/*
 * Sends analytics events to the main AppMetrica reporter and to the SessionController. Every
 * method returns at once unless isLoading is true. It reports through YandexMetrica only when
 * isVisible is true, then forwards to the SessionController in either case. A ValidationException
 * from either send is wrapped and handed to the ThrowableHandler instead of propagating.
 */
package metrica;

import android.util.ArrayMap;

import com.yandex.metrica.ValidationException;
import com.yandex.metrica.YandexMetrica;

import java.util.Iterator;

import analytics2.ScreenState;
import analytics2.SessionController;
import analytics2.ThrowableHandler;

public final class EventReporter implements analytics2.EventReporter {
    public EventReporter(ThrowableHandler logger, ScreenState settings, SessionController reporter) {
        this.logger = logger;
        this.settings = settings;
        this.reporter = reporter;
    }

    public final ThrowableHandler logger;
    public final ScreenState settings;
    public final SessionController reporter;

    public final void logValidationException(ValidationException e) {
        if (!settings.isLoading()) {
            return;
        }
        logger.handleThrowable(new Throwable("reportEvent ValidationException", e));
    }

    @Override // analytics2.EventReporter
    public final void logEventWithParams(String eventName, ArrayMap map) {
        if (!settings.isLoading()) {
            return;
        }
        // Personal fields are dropped unless the disclosure was accepted.
        if (!settings.isEnabled()) {
            // Removes the keys from the caller's own map, so both sends below and the caller see
            // the filtered map. For example, {query=pizza, screen=menu} becomes {screen=menu};
            // keys that are not present are ignored.
            Iterator it = settings.getItems().iterator();
            while (it.hasNext()) {
                map.remove((String) it.next());
            }
        }
        if (settings.isVisible()) {
            try {
                YandexMetrica.reportEvent(eventName, map);
            } catch (ValidationException e) {
                logValidationException(e);
            }
        }
        // Runs even when the main reporter is off, so the named reporters still receive the event.
        try {
            reporter.logEventWithParams(eventName, map);
        } catch (ValidationException e2) {
            logValidationException(e2);
        }
    }

    @Override // analytics2.EventReporter
    public final void logScreen(String name) {
        if (!settings.isLoading()) {
            return;
        }
        if (settings.isVisible()) {
            try {
                // A screen view goes to AppMetrica as the event
                // basket_check_order_request_got_response with the screen name as payload, the
                // same shape BasketCheckEventConsumer sends through the SessionController.
                YandexMetrica.reportEvent("basket_check_order_request_got_response", name);
            } catch (ValidationException e) {
                logValidationException(e);
            }
        }
        try {
            reporter.logScreen(name);
        } catch (ValidationException e2) {
            logValidationException(e2);
        }
    }

    @Override // analytics2.EventReporter
    public final void reportEvent(String name) {
        if (!settings.isLoading()) {
            return;
        }
        if (settings.isVisible()) {
            try {
                YandexMetrica.reportEvent(name);
            } catch (ValidationException e) {
                logValidationException(e);
            }
        }
        try {
            reporter.reportEvent(name);
        } catch (ValidationException e2) {
            logValidationException(e2);
        }
    }
}
