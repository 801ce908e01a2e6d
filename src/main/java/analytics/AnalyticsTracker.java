/*
 * Wraps one EventReporter and one TimeTracker and exposes them under several field names. Every
 * reporter field holds the same object, and so do both timer fields. As a result, events sent and
 * timers started through any of the names go to one place. The class implements several dependency
 * interfaces and adds no behaviour of its own.
 */
package analytics;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import app.config.impl.TableRepository;
import app.dependencies.SalesContacts;
import app.service.pairing.PairingService;
import holder.Holder;
import tracking2.EventTracker;

/**
 * The analytics dependency of a screen's view model: one reporter and one timer, under the names
 * the screens read them by. It stands for each screen's own analytics type (contacts, check-in
 * bill, orders, address list).
 */
public final class AnalyticsTracker implements SalesContacts, PairingService, TableRepository, EventTracker, Holder {
    public final EventReporter tracker;
    public final EventReporter logger;
    public final EventReporter client;
    public final EventReporter analytics;
    public final EventReporter reporter;
    public final TimeTracker timer;
    public final TimeTracker timeTracker;

    /**
     * Neither argument is checked, so a null reporter is stored in all five reporter fields.
     */
    public AnalyticsTracker(EventReporter reporter, TimeTracker timer) {
        this.tracker = reporter;
        this.logger = reporter;
        this.client = reporter;
        this.analytics = reporter;
        this.reporter = reporter;
        this.timer = timer;
        this.timeTracker = timer;
    }
}
