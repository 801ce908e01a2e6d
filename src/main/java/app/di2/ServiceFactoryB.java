/*
 * Picks by id among three classes that each take the current EventReporter: 0 gives a
 * BasketProductCardTracker, 1 a ConfigHolder, and any other id a ConfigProvider. A new instance is
 * made on every get(), so repeated calls never return the same object.
 */
package app.di2;

import analytics2.EventReporter;
import app.analytics.productcard.BasketProductCardTracker;
import app.config.impl.ConfigProvider;
import app.config2.ConfigHolder;
import javax.inject.Provider;
import modules.ButtonColorAdapters;

public final class ServiceFactoryB implements Provider {
  public final int $id;

  public final ButtonColorAdapters factory;

  public final Provider dependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0:
      return new BasketProductCardTracker((EventReporter) dependency.get());
      case 1:
      return new ConfigHolder((EventReporter) dependency.get());
      default:
      return new ConfigProvider((EventReporter) dependency.get());
    }
  }

  public ServiceFactoryB(ButtonColorAdapters factory, Provider dependency, int id) {
    this.$id = id;
    this.factory = factory;
    this.dependency = dependency;
  }
}
