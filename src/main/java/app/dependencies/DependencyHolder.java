/*
 * Carries an event reporter and a time tracker, fixed at construction, as an implementation of
 * SalesContacts.
 */
package app.dependencies;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class DependencyHolder implements SalesContacts {
  public final EventReporter analytics;
  public final TimeTracker store;

  public DependencyHolder(EventReporter analytics, TimeTracker store) {
    this.analytics = analytics;
    this.store = store;
  }
}
