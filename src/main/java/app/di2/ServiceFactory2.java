/*
 * Creates one of four analytics loggers on each get(), each built around the EventReporter the
 * wrapped provider yields at that moment. Ids 0, 1 and 2 map to the basket, profile-address and
 * profile-event loggers. Any other id, such as 3 or 9, maps to MenuListAnalyticsImpl.
 */
package app.di2;

import analytics.ProfileEventLogger;
import analytics2.EventReporter;
import app.analytics.address.ProfileAddressTracker;
import app.analytics.basket.BasketEventLogger;
import app.analytics.menu.MenuListAnalyticsImpl;
import javax.inject.Provider;
import modules.ButtonColorAdapters;

public final class ServiceFactory2 implements Provider {
  public final int $id;

  public final ButtonColorAdapters factory;

  public final Provider dependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0:
      return new BasketEventLogger((EventReporter) dependency.get());
      case 1:
      return new ProfileAddressTracker((EventReporter) dependency.get());
      case 2:
      return new ProfileEventLogger((EventReporter) dependency.get());
      default:
      return new MenuListAnalyticsImpl((EventReporter) dependency.get());
    }
  }

  public ServiceFactory2(ButtonColorAdapters factory, Provider dependency, int id) {
    this.$id = id;
    this.factory = factory;
    this.dependency = dependency;
  }
}
