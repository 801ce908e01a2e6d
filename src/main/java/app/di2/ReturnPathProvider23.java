/*
 * Each get() builds a new ServiceComponentFactory from the holder's outer, applicationComponent
 * and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider23 implements Provider<Object> {
  public final AppComponent.ActivityComponentImpl holder;

  @Override
  public Object get() {
    return new AppComponent.ServiceComponentFactory(holder.outer, holder.applicationComponent, holder.self);
  }

  public ReturnPathProvider23(AppComponent.ActivityComponentImpl holder) {
    this.holder = holder;
  }
}
